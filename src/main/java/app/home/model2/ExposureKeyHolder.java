/*
 * A base for content-typed models that carry an exposure key. The key is set through
 * setExposureKeyData and read back by getExposureKeyData.
 */
package app.home.model2;

import app.ats.ATSData;
import app.common.ExposableItem;

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;

public abstract class ExposureKeyHolder extends ContentTyped implements ExposableItem {
    public com.ebay.kr.mage.arch.data.ExposureKeyData exposureKeyData;

    /**
     * Returns null by default, and subclasses may override it. getAtsData, by contrast, is final
     * and always returns null.
     */
    @Override
    public AUTData getExposure() {
        return null;
    }

    @Override
    public final com.ebay.kr.mage.arch.data.ExposureKeyData getExposureKeyData() {
        return this.exposureKeyData;
    }

    @Override
    public final ATSData getAtsData() {
        return null;
    }

    @Override
    public final void setExposureKeyData(com.ebay.kr.mage.arch.data.ExposureKeyData exposureKeyData) {
        this.exposureKeyData = exposureKeyData;
    }
}

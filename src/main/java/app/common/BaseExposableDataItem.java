/*
 * Base UI item that stores an exposure key and reports no ATS or exposure data unless a subclass
 * overrides those two getters.
 */
package app.common;

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.mage.arch.data.ExposureKeyData;

import app.ats.ATSData;
import plugin.UiStateItem;

public abstract class BaseExposableDataItem extends UiStateItem implements ExposableItem {
    public static final int $stable = 8;
    /**
     * Null until setExposureKeyData is called; each later call replaces the stored value.
     */
    private ExposureKeyData exposureKeyData;

    @Override // app.common.ExposableItem
    public ATSData getAtsData() {
        return null;
    }

    @Override // app.common.ExposableItem
    public AUTData getExposure() {
        return null;
    }

    @Override // app.analytics.events.ExposureKeyHolder
    public ExposureKeyData getExposureKeyData() {
        return this.exposureKeyData;
    }

    @Override // app.analytics.events.ExposureKeyHolder
    public void setExposureKeyData(ExposureKeyData exposureKeyData) {
        this.exposureKeyData = exposureKeyData;
    }
}

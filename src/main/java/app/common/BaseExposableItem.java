package app.common;

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData;
import com.ebay.kr.mage.arch.data.ExposureKeyData;

import app.ats.ATSData;

/**
 * Defaults report no ATS or exposure data; subclasses override what they actually report.
 */
public abstract class BaseExposableItem implements ExposableItem {
    public static final int $stable = 8;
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

    /**
     * Always false, so every comparison reports changed contents.
     */
    @Override // app.diff2.DiffableItem
    public boolean isContentsSame(Object obj) {
        return false;
    }

    /**
     * Item identity falls back to equals, so it follows any subclass override.
     */
    @Override // app.diff2.DiffableItem
    public boolean isItemsSame(Object obj) {
        return equals(obj);
    }

    @Override // app.analytics.events.ExposureKeyHolder
    public void setExposureKeyData(ExposureKeyData exposureKeyData) {
        this.exposureKeyData = exposureKeyData;
    }
}

/*
 * Returns tracking data for an ItemCardGeneralItem when invoked, chosen by the kind given at
 * construction. Kind 0 returns the exposure from the A-tracking of the common item info's item, or
 * null if the info, item or A-tracking is missing. Any other kind returns a new ATSData whose
 * second slot holds the ATS log's view-impression URL and whose other slots are null.
 */
package app.listing;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import app.ats.ATSData;

public final class BannerExposureSupplier implements Function0 {
    public final int kind;
    public final ItemCardGeneralItem owner;

    public BannerExposureSupplier(ItemCardGeneralItem itemCardGeneralItem, int kind) {
        this.kind = kind;
        this.owner = itemCardGeneralItem;
    }

    @Override
    public final Object invoke() {
        ATrackingData aTracking;
        switch (this.kind) {
            case 0:
                CommonItemInfo commonItemInfo = this.owner.getData().getCommonItemInfo();
                if (commonItemInfo == null) {
                    return null;
                }
                TrackedLinkData item = commonItemInfo.getItem();
                if (item == null || (aTracking = item.getATracking()) == null) {
                    return null;
                }
                return aTracking.getExposure();
            default:
                AtsLog atsLog = this.owner.getData().getAtsLog();
                return new ATSData(null, atsLog != null ? atsLog.getVImpUrl() : null, null, null);
        }
    }
}

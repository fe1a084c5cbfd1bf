/*
 * Returns tracking data for a RecommendSuperDealListItem on each invoke, by the kind it was built
 * with. Kind 0 reads the exposure out of the A-tracking of the common item info's item, or null
 * when the info, item or A-tracking is absent. Every other kind builds ATSData from the ATS log's
 * view-impression URL, or null when there is no log.
 */
package app.listing;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import app.ats.ATSData;

public final class ItemExposureSupplier implements Function0 {
    public final int kind;
    public final RecommendSuperDealListItem owner;

    public ItemExposureSupplier(RecommendSuperDealListItem recommendSuperDealListItem, int kind) {
        this.kind = kind;
        this.owner = recommendSuperDealListItem;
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

/*
 * Produces tracking data for an ItemCardGeneralGalleryItem each time it is invoked, with the fixed
 * kind picking the source. Kind 0 returns the exposure from the A-tracking of the common item
 * info's item, or null at the first missing link. Any other kind wraps the ATS log's
 * view-impression URL, or null without a log, in a new ATSData.
 */
package app.listing;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import app.ats.ATSData;

public final class HeaderExposureSupplier implements Function0 {
    public final int kind;
    public final ItemCardGeneralGalleryItem owner;

    public HeaderExposureSupplier(ItemCardGeneralGalleryItem itemCardGeneralGalleryItem, int kind) {
        this.kind = kind;
        this.owner = itemCardGeneralGalleryItem;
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

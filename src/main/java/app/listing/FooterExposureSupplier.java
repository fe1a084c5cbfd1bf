/*
 * Yields tracking data for an ItemCardGeneralGalleryVerticalItem when invoked, with the kind
 * passed at construction deciding which. Kind 0 gives the A-tracking exposure of the card's common
 * item, or null if the info, item or A-tracking is missing. Any other kind gives ATSData built
 * around the ATS log's view-impression URL.
 */
package app.listing;

import kotlin.jvm.functions.Function0;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import app.ats.ATSData;

public final class FooterExposureSupplier implements Function0 {
    public final int kind;
    public final ItemCardGeneralGalleryVerticalItem owner;

    public FooterExposureSupplier(ItemCardGeneralGalleryVerticalItem itemCardGeneralGalleryVerticalItem, int kind) {
        this.kind = kind;
        this.owner = itemCardGeneralGalleryVerticalItem;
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
                // With no ATS log the URL slot stays null; the other three slots are always null.
                return new ATSData(null, atsLog != null ? atsLog.getVImpUrl() : null, null, null);
        }
    }
}

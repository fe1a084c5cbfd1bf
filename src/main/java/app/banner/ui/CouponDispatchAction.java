/*
 * Turns a click on a campaign section into a no-argument Kotlin function: invoking it opens the
 * item's title action link through the section view holder and returns Unit. The holder and the
 * campaign data are captured at construction and read only when the function runs.
 */
package app.banner.ui;

import app.home.model2.TitleActionData;
import app.home.model2.ItemV2CampaignViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponDispatchAction implements Function0 {
    public final int variant;
    public final SectionViewHolder host;
    public final ItemV2CampaignViewData item;

    public CouponDispatchAction(SectionViewHolder sectionViewHolder, ItemV2CampaignViewData itemV2CampaignViewData, int i) {
        this.variant = i;
        this.host = sectionViewHolder;
        this.item = itemV2CampaignViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches do the same thing for any variant: each reads the title action at call
        // time and hands it to openLink.
        switch (this.variant) {
            case 0:
                TitleActionData couponActionData = this.item.titleActionData;
                SectionViewHolder host = this.host;
                host.openLink(couponActionData);
                return Unit.INSTANCE;
            default:
                TitleActionData couponActionData2 = this.item.titleActionData;
                SectionViewHolder host2 = this.host;
                host2.openLink(couponActionData2);
                return Unit.INSTANCE;
        }
    }
}

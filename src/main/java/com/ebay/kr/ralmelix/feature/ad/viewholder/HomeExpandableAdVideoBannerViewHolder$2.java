package com.ebay.kr.ralmelix.feature.ad.viewholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home video banner's play callback (its sendAtsImpAfter1Sec): with no check pending, the
 * banner's ATS impression is scheduled for one second later when playback is within its first
 * second; the position arrives as a Long, null when the banner has no player.
 */
final class HomeExpandableAdVideoBannerViewHolder$2 implements Function1<Object, Unit> {
    private final HomeExpandableAdVideoBannerViewHolder holder;

    HomeExpandableAdVideoBannerViewHolder$2(HomeExpandableAdVideoBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object currentVideoPosition) {
        // A pending or already fired check blocks another one until the reset callback clears it.
        if (this.holder.pendingCheckJob == null) {
            com.ebay.kr.ralmelix.feature.ad.widget.ExpandableAdBannerView banner = ((app.vip.databinding.ExpandableAdVideoBannerBinding) this.holder.host).videoBannerView;
            this.holder.pendingCheckJob = AtsImpressionJobs.scheduleAtsImpression((Long) currentVideoPosition, () -> {
                banner.sendImpression();
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}

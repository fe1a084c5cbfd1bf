package com.ebay.kr.ralmelix.feature.ad.viewholder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The search-result video banner's reset callback (its resetJobToCheck1Second): cancels the pending
 * one-second impression check and clears it, so the next playback can schedule a new one.
 */
final class SrpExpandableAdVideoBannerViewHolder$3 implements Function0<Unit> {
    private final SrpExpandableAdVideoBannerViewHolder holder;

    SrpExpandableAdVideoBannerViewHolder$3(SrpExpandableAdVideoBannerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        kotlinx.coroutines.Job job = this.holder.pendingCheckJob;
        if (job != null) {
            job.cancel(null);
        }
        this.holder.pendingCheckJob = null;
        return Unit.INSTANCE;
    }
}

package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import app.home.model2.DealLiveBComposeData;
import app.home.model2.V2BroadcastAUiData;
import app.tracking.click.ImpressionTracker;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveViewHolder;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The item-view tracking of the deal-live row (DealLiveViewHolder, kind 7, the only one built): each
 * deal the row reports as newly on screen sends its exposure (its ATracking exposure, null when it
 * has none) under the section's exposure key, through the holder's intent processor, as the B
 * holder's trackItemExposure does.
 */
public final class SwitchingFunction1 implements Function1<Object, Unit> {
    public final DealLiveViewHolder holder;
    public final int kind;
    public final DealLiveBComposeData section;

    public SwitchingFunction1(DealLiveViewHolder holder, int kind, DealLiveBComposeData section) {
        this.holder = holder;
        this.kind = kind;
        this.section = section;
    }

    @Override
    public Unit invoke(Object p0) {
        ATrackingData tracking = ((V2BroadcastAUiData) p0).getATracking();
        new ImpressionTracker(holder.getIntentProcessor()).trackImpressionDetail(holder.itemView.getContext(), section,
                tracking != null ? tracking.getExposure() : null);
        return Unit.INSTANCE;
    }
}

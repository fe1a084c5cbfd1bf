package com.ebay.kr.ralmelix.feature.vip.viewholder.detail;

import java.util.List;

import app.home.model2.DealLiveCViewData;
import app.home.model2.DealLiveVideoItemData;
import app.tracking.click.ImpressionTracker;

import com.ebay.kr.main.domain.home.content.section.composable.deallive.DealLiveCItemViewHolder;
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The impression callback of the deal-live C row (DealLiveCItemViewHolder, kind 3, the only one
 * built): the tracker reports the index, within the selected tab's deals, of a card that came into
 * view, and that deal's exposure (its ATracking exposure, null when it has none) is sent through the
 * holder's intent processor. The index is relative to the selected tab's list, not to all tabs.
 */
public final class ItemImpressionLambda implements Function1<Integer, Unit> {
    public final List items;
    public final int kind;
    public final DealLiveCViewData data;
    public final DealLiveCItemViewHolder holder;

    public ItemImpressionLambda(List items, int kind, DealLiveCViewData data, DealLiveCItemViewHolder holder) {
        this.items = items;
        this.kind = kind;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public Unit invoke(Integer index) {
        DealLiveVideoItemData item = (DealLiveVideoItemData) items.get(index);
        ATrackingData tracking = item.getATracking();
        new ImpressionTracker(holder.getIntentProcessor()).trackImpressionDetail(holder.itemView.getContext(), item,
                tracking != null ? tracking.getExposure() : null);
        return Unit.INSTANCE;
    }
}

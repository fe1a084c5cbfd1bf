/*
 * One Function1 that handles four events, chosen by kind. Kinds 0 to 2 treat target as a
 * DealLiveViewHolder and the argument as a V2BroadcastAUiData. Each of them sends a click through
 * ClickTracker using a tracking field of the item that depends on the kind. It then wraps the item
 * in an event and passes that to the holder's viewModel.initialize with the view's Context. Any
 * other kind treats target as a List and sets collection info on the semantics receiver it is
 * given.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import kotlin.jvm.functions.Function1;

import app.home.model2.V2BroadcastAUiData;

import app.shared.ClickTracker;

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

public final class DealLiveEventLambda implements Function1 {

    public final int kind;

    public final Object target;

    /**
     * target must match kind: a DealLiveViewHolder for kinds 0 to 2, and a List for any other
     * kind.
     */
    public DealLiveEventLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                {
                    V2BroadcastAUiData item = (V2BroadcastAUiData) p0;
                    DealLiveViewHolder holder = (DealLiveViewHolder) target;
                    
                    // Kind 0 reports the item's liveClickUts and sends an OnLiveClick.
                    ClickTracker.trackClick(holder.itemView, item.liveClickUts, null, null, null, null, 60);
                    
                    OnLiveClick event = new OnLiveClick(item);
                    
                    holder.viewModel.initialize(event, holder.itemView.getContext());
                    
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    V2BroadcastAUiData item = (V2BroadcastAUiData) p0;
                    DealLiveViewHolder holder = (DealLiveViewHolder) target;
                    
                    // Kind 1 reports the item's alarmButtonClickUts and sends an OnAlarmClick.
                    ClickTracker.trackClick(holder.itemView, item.alarmButtonClickUts, null, null, null, null, 60);
                    
                    OnAlarmClick event = new OnAlarmClick(item);
                    
                    holder.viewModel.initialize(event, holder.itemView.getContext());
                    
                    return Unit.INSTANCE;
                }

            case 2:
                {
                    V2BroadcastAUiData item = (V2BroadcastAUiData) p0;
                    DealLiveViewHolder holder = (DealLiveViewHolder) target;
                    
                    Context context = holder.itemView.getContext();
                    ATrackingData tracking = item.aTracking;
                    // Kind 2 first sends the item's aTracking click data through the holder, then
                    // the ClickTracker click, then an OnItemClick. When aTracking is null, null is
                    // sent in its place.
                    holder.sendATrackClick(context, tracking != null ? tracking.getClick() : null);
                    ClickTracker.trackClick(holder.itemView, item.itemClickUts, null, null, null, null, 60);
                    
                    OnItemClick event = new OnItemClick(item);
                    
                    holder.viewModel.initialize(event, holder.itemView.getContext());
                    
                    return Unit.INSTANCE;
                }

            default:
                {
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0;
                    List itemList = (List) target;
                    
                    // The list is described as one row with a column per element. For 5 items this
                    // is CollectionInfo(1, 5), and an empty list gives CollectionInfo(1, 0).
                    androidx.compose.ui.semantics.CollectionInfo range = new androidx.compose.ui.semantics.CollectionInfo(1, itemList.size());
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionInfo(semantics, range);
                    
                    return Unit.INSTANCE;
                }
        }
    }
}

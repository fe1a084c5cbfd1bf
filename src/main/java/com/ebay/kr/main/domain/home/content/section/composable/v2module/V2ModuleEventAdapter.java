/*
 * Turns each raw callback value into one typed event and passes it to onEvent, with the event type
 * chosen by the index fixed at construction. The broadcast video branch always fires, even when
 * both of its values are null, while the broadcast item visibility and click branches fire only
 * when the item component has tracking data. Indexes 4, 5 and 6 all send OnItemVisibleForTracking,
 * and any index outside 0 to 10 sends OnTabClickAction. An argument of the wrong type throws
 * ClassCastException before onEvent is called.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import app.home.model2.OnAirLiveInfo;
import app.home.model2.V2BroadcastAUiData;
import app.home.model2.ItemComponentModelV2;
import app.home.OnBroadcastItemViewTracking;
import app.home.OnBroadcastBVideoClick;
import app.home.OnBroadcastBItemClick;
import app.home.OnBroadcastBItemVisibleForTracking;
import app.home.OnItemVisibleForTracking;
import app.home.OnBroadcastLiveClick;
import app.home.OnBroadcastAlarmClick;
import app.home.OnBroadcastItemClick;
import app.home.OnTabClickAction;
import app.home.BroadcastTypeIndexMap;
import app.home.OnBroadcastRetry;
import app.tracking5.DataTracking;

import com.ebay.kr.main.domain.home.content.section.data.BroadcastComponentModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 내부 이벤트 object를 외부 콜백 인터페이스로 변환하는 람다 클래스.
 */
public final class V2ModuleEventAdapter implements Function1 {
    /**
     * Chooses the branch in invoke; V2HomeModuleComposable passes values 0 to 9.
     */
    public final int index;
    public final Function1 onEvent;

    public V2ModuleEventAdapter(Function1 onEvent, int index) {
        this.index = index;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.index) {
            case 0:
                Unit instance = Unit.INSTANCE;
                this.onEvent.invoke(new OnBroadcastItemViewTracking((V2BroadcastAUiData) event));
                return instance;
            case 1:
                Unit instance2 = Unit.INSTANCE;
                BroadcastComponentModel data = (BroadcastComponentModel) event;
                BroadcastComponentModel.BroadcastType type = data.getBroadcastType();
                kotlin.Pair videoData = null;
                kotlin.Pair pairData;
                // A null type maps to -1 and, like any mapped value other than 1 or 2, falls to
                // default, which builds a pair of two nulls.
                switch (type == null ? -1 : BroadcastTypeIndexMap.$EnumSwitchMapping$0[type.ordinal()]) {
                    case 1: {
                        OnAirLiveInfo onAirInfo = data.getOnAirLiveInfo();
                        String videoId = onAirInfo != null ? onAirInfo.getVideoId() : null;
                        // A zero-length video id becomes null; the tracking is read separately and
                        // is kept even when the id is dropped.
                        if (videoId == null || videoId.length() <= 0) {
                            videoId = null;
                        }
                        OnAirLiveInfo onAirInfoCopy = data.getOnAirLiveInfo();
                        DataTracking videoTracking = onAirInfoCopy != null ? onAirInfoCopy.getVideoTracking() : null;
                        pairData = new Pair(videoId, videoTracking);
                        break;
                    }
                    case 2: {
                        // Same as case 1, but reads the id and tracking from the shorts clip info;
                        // a missing shorts info or clip info gives null for both.
                        BroadcastComponentModel.ShortsInfo shortsInfo = data.getShortsInfo();
                        BroadcastComponentModel.ShortsInfo.ClipInfo clipInfo = shortsInfo != null ? shortsInfo.getClipInfo() : null;
                        String videoId2 = clipInfo != null ? clipInfo.getVideoId() : null;
                        if (videoId2 == null || videoId2.length() <= 0) {
                            videoId2 = null;
                        }
                        BroadcastComponentModel.ShortsInfo shortsInfoCopy = data.getShortsInfo();
                        BroadcastComponentModel.ShortsInfo.ClipInfo clipInfoCopy = shortsInfoCopy != null ? shortsInfoCopy.getClipInfo() : null;
                        DataTracking videoTracking2 = clipInfoCopy != null ? clipInfoCopy.getVideoTracking() : null;
                        pairData = new Pair(videoId2, videoTracking2);
                        break;
                    }
                    default: {
                        pairData = new Pair(videoData, videoData);
                        break;
                    }
                }
                // Sent for every case of the inner switch, including when both values are null.
                this.onEvent.invoke(new OnBroadcastBVideoClick(
                        (String) pairData.component1(),
                        (DataTracking) pairData.component2()
                ));
                return instance2;
            case 2:
                Unit instance3 = Unit.INSTANCE;
                ItemComponentModelV2 component = ((BroadcastComponentModel) event).getItemComponent();
                if (component != null) {
                    DataTracking dataTracking = component.getTracking();
                    if (dataTracking != null) {
                        // The visibility event carries the whole component (its consumer reads the
                        // live item info and ATS data from it).
                        this.onEvent.invoke(new OnBroadcastBItemVisibleForTracking((BroadcastComponentModel) event));
                    }
                }
                return instance3;
            case 3:
                Unit instance4 = Unit.INSTANCE;
                // The click event carries the item's tracking only; an item without tracking sends
                // nothing, as with the visibility event.
                ItemComponentModelV2 clickedItem = ((BroadcastComponentModel) event).getItemComponent();
                if (clickedItem != null && clickedItem.getTracking() != null) {
                    this.onEvent.invoke(new OnBroadcastBItemClick(clickedItem.getTracking()));
                }
                return instance4;
            case 4:
                Unit instance5 = Unit.INSTANCE;
                // Indexes 4, 5 and 6 behave the same; V2HomeModuleComposable uses them for the
                // column grid, the grouped lazy row and the carousel grid.
                this.onEvent.invoke(new OnItemVisibleForTracking(((Integer) event).intValue()));
                return instance5;
            case 5:
                Unit instance6 = Unit.INSTANCE;
                this.onEvent.invoke(new OnItemVisibleForTracking(((Integer) event).intValue()));
                return instance6;
            case 6:
                Unit instance7 = Unit.INSTANCE;
                this.onEvent.invoke(new OnItemVisibleForTracking(((Integer) event).intValue()));
                return instance7;
            case 7:
                Unit instance8 = Unit.INSTANCE;
                this.onEvent.invoke(new OnBroadcastLiveClick((V2BroadcastAUiData) event));
                return instance8;
            case 8:
                Unit instance9 = Unit.INSTANCE;
                this.onEvent.invoke(new OnBroadcastAlarmClick((V2BroadcastAUiData) event));
                return instance9;
            case 9:
                Unit instance10 = Unit.INSTANCE;
                this.onEvent.invoke(new OnBroadcastItemClick((V2BroadcastAUiData) event));
                return instance10;
            case 10:
                Unit instance11 = Unit.INSTANCE;
                ((Integer) event).intValue();
                this.onEvent.invoke(OnBroadcastRetry.INSTANCE);
                return instance11;
            default:
                Unit instance12 = Unit.INSTANCE;
                // Any index not handled above, for example 11, lands here and needs an Integer tab
                // index.
                this.onEvent.invoke(new OnTabClickAction(((Integer) event).intValue()));
                return instance12;
        }
    }
}

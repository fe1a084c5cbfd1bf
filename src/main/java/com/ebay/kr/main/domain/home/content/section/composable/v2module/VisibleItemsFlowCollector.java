/*
 * Reacts to a stream of Boolean values about one broadcast card. A true value marks loadingState
 * as loading. A false value finds the list items that lie fully inside the viewport and stores in
 * visibleState whether this card's index is among them. It then clears loadingState and publishes
 * on visibleFlow the visibility value it reads back from visibleState.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module;

import androidx.compose.runtime.MutableState;

import app.home.BroadcastVideoCardUiData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class VisibleItemsFlowCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final BroadcastVideoCardUiData itemInfo;
    public final MutableSharedFlow visibleFlow;
    public final MutableState loadingState;
    public final MutableState visibleState;

    public VisibleItemsFlowCollector(androidx.compose.foundation.lazy.LazyListState listState, BroadcastVideoCardUiData itemInfo,
            MutableSharedFlow visibleFlow, MutableState loadingState, MutableState visibleState) {
        this.listState = listState;
        this.itemInfo = itemInfo;
        this.visibleFlow = visibleFlow;
        this.loadingState = loadingState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super Unit> continuation) {
        boolean active = (Boolean) value;
        MutableState mutableState = this.loadingState;
        // A true value only sets loading; visibleState and visibleFlow stay as they are until a
        // false value arrives.
        if (active) {
            float cardWidth = AdapterStateCollector.cardWidth;
            mutableState.setValue(Boolean.TRUE);
        } else {
            androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = this.listState.getLayoutInfo();
            Iterable iterable = (Iterable) layoutInfo.getVisibleItemsInfo();
            ArrayList fullyVisible = new ArrayList();
            for (Object element : iterable) {
                androidx.compose.foundation.lazy.LazyListItemInfo measuredItem = (androidx.compose.foundation.lazy.LazyListItemInfo) element;
                // Example: with a viewport from 0 to 1000, an item at offset 900 with size 200
                // ends at 1100 and is left out, and so is one at offset -10, so partly shown cards
                // count as not visible.
                int start = measuredItem.getOffset();
                int end = measuredItem.getSize() + start;
                // keep only items lying completely inside the viewport
                if (start >= layoutInfo.getViewportStartOffset() && end <= layoutInfo.getViewportEndOffset()) {
                    fullyVisible.add(element);
                }
            }
            ArrayList indices = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fullyVisible, 10));
            Iterator it = fullyVisible.iterator();
            while (it.hasNext()) {
                androidx.compose.foundation.lazy.LazyListItemInfo visibleItem = (androidx.compose.foundation.lazy.LazyListItemInfo) it.next();
                indices.add(Integer.valueOf(visibleItem.getIndex()));
            }
            // The card's own index is compared with the collected indexes by equals, so an empty
            // visible list, or an index outside it, gives false.
            Boolean contained = indices.contains(new Integer(this.itemInfo.getIndex()));
            float cardWidth = AdapterStateCollector.cardWidth;
            this.visibleState.setValue(contained);
            mutableState.setValue(Boolean.FALSE);
            Boolean visible = (Boolean) this.visibleState.getValue();
            visible.booleanValue();
            // tryEmit does not suspend, and the Boolean it returns is not checked.
            this.visibleFlow.tryEmit(visible);
        }
        return Unit.INSTANCE;
    }
}

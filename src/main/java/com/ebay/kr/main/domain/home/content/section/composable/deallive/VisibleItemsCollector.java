/*
 * Collects Boolean signals for one video item in a lazy row. A true value only marks the item
 * visible. A false value checks whether the item now lies fully inside the viewport, stores the
 * answer as selected, clears visible and publishes the selected value on the shared result flow.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import app.home.model2.DealLiveVideoItemData;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class VisibleItemsCollector implements FlowCollector {
    public final LazyListState listState;
    public final DealLiveVideoItemData item;
    public final MutableSharedFlow resultFlow;
    public final MutableState visibleState;
    public final MutableState selectedState;

    public VisibleItemsCollector(
            LazyListState listState,
            DealLiveVideoItemData item,
            MutableSharedFlow resultFlow,
            MutableState visibleState,
            MutableState selectedState) {
        super();
        this.listState = listState;
        this.item = item;
        this.resultFlow = resultFlow;
        this.visibleState = visibleState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        boolean visibleItem = (Boolean) value;
        MutableState visibleState = this.visibleState;
        if (visibleItem) {
            visibleState.setValue(Boolean.TRUE);
        } else {
            androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = this.listState.getLayoutInfo();
            Iterable visibleItemsInfo = (Iterable) layoutInfo.getVisibleItemsInfo();
            // Keep only items lying fully inside the viewport
            ArrayList destination = new ArrayList<>();
            for (Object element : visibleItemsInfo) {
                LazyListItemInfo itemInfo = (LazyListItemInfo) element;
                int offset = itemInfo.getOffset();
                int end = itemInfo.getSize() + offset;
                // Both edges must fall within the viewport offsets. With a viewport from 0 to
                // 1000, an item at offset 900 with size 200 ends at 1100 and is dropped, and so is
                // an item starting at -50.
                if (offset >= layoutInfo.getViewportStartOffset() && end <= layoutInfo.getViewportEndOffset()) {
                    destination.add(element);
                }
            }
            ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));
            for (LazyListItemInfo itemInfo : (ArrayList<LazyListItemInfo>) destination) {
                int index = itemInfo.getIndex();
                indices.add(new Integer(index));
            }
            // The item's own index is compared with lazy-list indices, so the item counts as
            // selected only when item.index equals the position of a fully shown entry.
            int index = this.item.index;
            Boolean contained = indices.contains(new Integer(index));
            MutableState selectedState = this.selectedState;
            selectedState.setValue(contained);
            visibleState.setValue(Boolean.FALSE);
            // The value is read back from the state after it is written. tryEmit does not suspend,
            // and its result is ignored, so a value the flow cannot accept at once is not
            // delivered.
            Boolean selected = (Boolean) selectedState.getValue();
            selected.booleanValue();
            resultFlow.tryEmit(selected);
        }

        return Unit.INSTANCE;
    }
}

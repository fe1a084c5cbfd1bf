/*
 * Keeps the list state, the reported-index set, the items and the callback, and when invoked hands
 * all four to reportVisible. reportVisible then collects the visible range until the coroutine is
 * cancelled, and it adds to and trims reportedItems in place.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import java.util.List;
import java.util.Set;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scrolling list's exposure effect (GroupItemCarouselCEffects.reportVisible): each item is
 * reported when it enters the visible range; reportedItems holds the visible indexes already
 * reported.
 */
public final class GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$5$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LazyListState listState;
    public final Set reportedItems;
    public final List items;
    public final Function1 onItemsShown;

    public GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$5$1(LazyListState listState, Set reportedItems, List items, Function1 onItemsShown, Continuation<?> completion) {
        this.listState = listState;
        this.reportedItems = reportedItems;
        this.items = items;
        this.onItemsShown = onItemsShown;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation is passed through, so the result can be a suspension marker instead of
        // Unit. For example, visible indexes {0,1} and then {1,2} report items 0, 1 and then 2,
        // which leaves {1,2} marked.
        return GroupItemCarouselCEffects.reportVisible(listState, reportedItems, items, onItemsShown, continuation);
    }
}

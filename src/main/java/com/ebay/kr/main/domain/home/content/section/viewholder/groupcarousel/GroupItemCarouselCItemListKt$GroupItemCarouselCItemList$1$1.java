/*
 * Keeps the list and callback given at construction and, when invoked, reports the first item
 * right away, returning Unit without ever suspending.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The single large card's exposure effect (GroupItemCarouselCEffects.reportFirst): the one item's
 * tracking goes to onItemsShown, once per list.
 */
public final class GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1 onItemsShown;
    public final List items;

    /**
     * The completion continuation is accepted but never stored, because invoke finishes without
     * suspending and has nothing to resume.
     */
    public GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$1$1(Function1 onItemsShown, List items, Continuation<?> completion) {
        this.onItemsShown = onItemsShown;
        this.items = items;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // items[0] must exist and be an ItemComponentModelV2, so an empty list throws before
        // onItemsShown is called.
        GroupItemCarouselCEffects.reportFirst(items, onItemsShown);
        return Unit.INSTANCE;
    }
}

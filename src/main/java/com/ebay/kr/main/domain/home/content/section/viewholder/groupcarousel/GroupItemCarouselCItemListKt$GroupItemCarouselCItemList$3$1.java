package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The two-card row's exposure effect (GroupItemCarouselCEffects.reportAll): both cards are on
 * screen together, so both items' tracking goes to onItemsShown at once.
 */
public final class GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$3$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List items;
    public final Function1 onItemsShown;

    public GroupItemCarouselCItemListKt$GroupItemCarouselCItemList$3$1(List items, Function1 onItemsShown, Continuation<?> completion) {
        this.items = items;
        this.onItemsShown = onItemsShown;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        GroupItemCarouselCEffects.reportAll(items, onItemsShown);
        return Unit.INSTANCE;
    }
}

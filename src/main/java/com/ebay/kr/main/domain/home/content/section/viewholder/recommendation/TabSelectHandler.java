package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for one tab. It passes the tapped index to onTabSelected, then hands the same
 * scrolls listState to that index within scope.
 */
public final class TabSelectHandler implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1 onTabSelected;

    public final CoroutineScope scope;

    public final LazyListState listState;

    public TabSelectHandler(kotlin.jvm.functions.Function1 function1, CoroutineScope coroutineScope, LazyListState lazyListState) {
        this.onTabSelected = function1;
        this.scope = coroutineScope;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number. Both paths use its int value as the tab index.
        int index = ((Number) obj).intValue();
        Integer valueOf = Integer.valueOf(index);
        this.onTabSelected.invoke(valueOf);
        // Notify the listener first, then launch the row's scroll to the chosen index.
        LazyListState listState = this.listState;
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> listState.animateScrollToItem(index, 0, continuation));
        return Unit.INSTANCE;
    }
}

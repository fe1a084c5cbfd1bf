package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import kotlinx.coroutines.C_2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click handler for one tab. It passes the tapped index to onTabSelected, then hands the same
 * index and listState to C_2.C within scope.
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
        // Notify the listener first, then launch the row update for the chosen index.
        RoundedTabWithThumbnailKt$TabRowContent$2$1$1$2$1$1 RoundedTabWithThumbnailKt$TabRowContent$2$1$1$2$1$1 = new RoundedTabWithThumbnailKt$TabRowContent$2$1$1$2$1$1(this.listState, index, null);
        C_2.C(this.scope, null, null, RoundedTabWithThumbnailKt$TabRowContent$2$1$1$2$1$1, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Runs when a tab is tapped: it reports the tab's index to the selection callback, then, if
 * TabComponents.isTabVisible finds the tab not wholly inside the row's viewport, launches a
 * coroutine in the stored scope that runs a block built from the list state and that index.
 */
package com.ebay.kr.ralmelix.feature.common.tab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class TabClickCallback implements Function0 {
    public final Function1 onTabSelected;
    public final int selectedIndex;
    public final LazyListState state;
    public final CoroutineScope scope;

    public TabClickCallback(Function1 oneArgFunction, int i9, LazyListState lazyListState, CoroutineScope coroutineScope) {
        this.onTabSelected = oneArgFunction;
        this.selectedIndex = i9;
        this.state = lazyListState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int selectedIndex = this.selectedIndex;
        Integer index = selectedIndex;
        // The callback runs on every tap, before the visibility check and whatever its result,
        // with the index boxed as an Integer.
        onTabSelected.invoke(index);
        LazyListState state = this.state;
        // Scroll the tapped tab into view when it is not fully visible.
        if (!TabComponents.isTabVisible(state, selectedIndex)) {
            TabComponentComposableKt$TabComponentComposable$3$1$1$1$1$1$1 scrollBlock = new TabComponentComposableKt$TabComponentComposable$3$1$1$1$1$1$1(state,
                    selectedIndex, null);
            // launch returns at once, so the tap handler does not wait for the block;
            // CoroutineStart.DEFAULT schedules it to run right away.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, scrollBlock);
        }
        return Unit.INSTANCE;
    }
}

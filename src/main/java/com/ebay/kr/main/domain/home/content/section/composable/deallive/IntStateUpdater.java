package com.ebay.kr.main.domain.home.content.section.composable.deallive;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Function0 that writes a fixed index into the int state, then passes a block built on the list
 * state to the captured coroutine scope.
 */
public final class IntStateUpdater implements Function0 {

    public final int value;
    public final CoroutineScope scope;
    public final MutableIntState state;
    public final LazyListState listState;

    public IntStateUpdater(int v, CoroutineScope cs, MutableIntState st, LazyListState ls) {
        this.value = v;
        this.scope = cs;
        this.state = st;
        this.listState = ls;
    }

    @Override
    public final Object invoke() {
        int defaultIndex = DealLiveCItemViewHolder.defaultIndex;
        // The index is stored before the block is handed off, so anything that block does with the
        // list state sees the new index already in place.
        state.setIntValue(value);
        DealLiveTabScroll.launchTabScrollReset(scope, listState);
        return Unit.INSTANCE;
    }
}

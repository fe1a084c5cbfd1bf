package com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback over a float state. kind 1 (the only kind registered, the chat card
 * pager's drag start, PagerDragHandler) starts the drag from zero: the accumulated drag offset is
 * reset whatever the start position is.
 */
public final class IndexedCallback implements Function1 {
    public final MutableFloatState state;
    public final int kind;

    public IndexedCallback(MutableFloatState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object startPosition) {
        this.state.setFloatValue(0.0F);
        return Unit.INSTANCE;
    }
}

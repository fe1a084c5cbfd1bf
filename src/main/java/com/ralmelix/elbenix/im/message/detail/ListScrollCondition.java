package com.ralmelix.elbenix.im.message.detail;

import androidx.compose.foundation.lazy.LazyListState;

/**
 * The derived condition behind the chat's scroll-to-bottom button (kind 1, the only kind
 * registered): the list, whose item 0 is the newest message at the bottom, has been scrolled away
 * from it, past its first item or more than thresholdPx into it.
 */
public final class ListScrollCondition implements kotlin.jvm.functions.Function0 {
    public final LazyListState listState;
    public final float thresholdPx;
    public final int kind;

    public ListScrollCondition(LazyListState listState, float thresholdPx, int kind) {
        this.listState = listState;
        this.thresholdPx = thresholdPx;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.listState.getFirstVisibleItemIndex() > 0
                || this.listState.getFirstVisibleItemScrollOffset() > this.thresholdPx);
    }
}

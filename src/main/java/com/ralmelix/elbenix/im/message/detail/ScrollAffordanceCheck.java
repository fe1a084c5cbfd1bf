/*
 * Both switch branches compute the same Boolean, so variant has no effect on the result. The
 * threshold is the pixel value that ChatScrollAffordances passes in, and it is compared against
 * the first visible item's scroll offset.
 */
package com.ralmelix.elbenix.im.message.detail;

import kotlin.jvm.functions.Function0;

/** Reports whether the list is scrolled away from its start by more than the threshold. */
public final class ScrollAffordanceCheck implements Function0 {
    public final int variant;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final float threshold;

    public ScrollAffordanceCheck(androidx.compose.foundation.lazy.LazyListState lazyListState, float f, int i) {
        this.variant = i;
        this.listState = lazyListState;
        this.threshold = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyListState lazyListState = this.listState;
                // With threshold 48: index 0 and offset 30 give false; index 0 and offset 48 give
                // false, since the test is strict; index 0 and offset 50 give true; index 1 gives
                // true at any offset.
                return lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > this.threshold;
            default:
                androidx.compose.foundation.lazy.LazyListState lazyListState2 = this.listState;
                return lazyListState2.getFirstVisibleItemIndex() > 0 || lazyListState2.getFirstVisibleItemScrollOffset() > this.threshold;
        }
    }
}

/*
 * Supplies a boolean about the list state on demand. Variant 0 asks whether the list is near its
 * end. Any other variant asks whether a scroll is in progress.
 */
package com.ralmelix.elbenix.im.conversation;

import androidx.compose.foundation.lazy.LazyListState;

public final class ConversationListStateProvider implements kotlin.jvm.functions.Function0 {
    public final LazyListState listState;
    public final int variant;

    @Override
    public final Object invoke() {
        // The variant is fixed at construction, so one instance always answers the same question
        // for the same list state.
        switch (this.variant) {
            case 0:
                return BuyerConversationListScreenKt$BuyerConversationListScreen$1$1.isNearEnd(this.listState);
            default:
                return BuyerConversationListScreenKt$BuyerConversationListScreen$2$1.isScrollInProgress(this.listState);
        }
    }

    public ConversationListStateProvider(LazyListState listState, int variant) {
        super();
        this.variant = variant;
        this.listState = listState;
    }
}

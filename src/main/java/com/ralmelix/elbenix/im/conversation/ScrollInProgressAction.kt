package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

suspend fun scrollInProgressAction(
    state: ConversationListState,
    lazyListState: LazyListState,
    onAction: (ConversationTag) -> Unit
) {
    // The banner check happens once per call; when collapsed, scrolling is never observed.
    if (state.isBannerExpanded) {
        snapshotFlow { lazyListState.isScrollInProgress }
            .collect { scrolling ->
                if (scrolling) {
                    onAction(ToggleBanner)
                }
            }
    }
}

/**
 * The compiled name of BuyerConversationListScreen's banner-collapse effect, whose snapshot block
 * ConversationListStateProvider (kind 1) reads: whether the list is being scrolled.
 */
class `BuyerConversationListScreenKt$BuyerConversationListScreen$2$1` private constructor() {
    companion object {
        @JvmStatic
        fun isScrollInProgress(lazyListState: LazyListState): Boolean = lazyListState.isScrollInProgress
    }
}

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

package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

suspend fun loadMoreOnNearEnd(
    lazyListState: LazyListState,
    state: ConversationListState,
    onAction: (ConversationAction) -> Unit
) {
    // snapshotFlow emits only when the result changes, so one request goes out each time the list
    // enters the near-end zone, not on every scroll frame.
    snapshotFlow { lazyListState.isNearEnd() }
        .collect { nearEnd ->
            if (
                nearEnd &&
                state.hasMore &&
                !state.loading &&
                state.cursor != null
            ) {
                onAction(
                    ConversationAction.LoadMoreRequested(state.cursor)
                )
            }
        }
}

// True when the last visible item is within the final two items of a non-empty list.
private fun LazyListState.isNearEnd(): Boolean {
    val layoutInfo = layoutInfo
    val lastVisibleItem =
        layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

    val totalItems = layoutInfo.totalItemsCount

    // With 20 items, index 18 or 19 counts as near end; the totalItems check stops an empty list
    // (index 0 >= -2) from matching.
    return lastVisibleItem >= totalItems - 2 && totalItems > 0
}

/**
 * The compiled name of BuyerConversationListScreen's load-more effect, whose snapshot block
 * ConversationListStateProvider (kind 0) reads: whether the list is near its end.
 */
class `BuyerConversationListScreenKt$BuyerConversationListScreen$1$1` private constructor() {
    companion object {
        @JvmStatic
        fun isNearEnd(lazyListState: LazyListState): Boolean = lazyListState.isNearEnd()
    }
}

/** Whether a load of the list is running, the first page or a further one. */
private val ConversationListState.loading: Boolean
    get() = isLoading || isLoadingMore

/**
 * Where the next page starts: the id of the last conversation loaded, or null while none is
 * (then there is nothing to page after).
 */
private val ConversationListState.cursor: String?
    get() = conversations.lastOrNull()?.conversationId

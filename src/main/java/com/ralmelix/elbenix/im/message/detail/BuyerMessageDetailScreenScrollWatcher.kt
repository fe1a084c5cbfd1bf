package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal class BuyerMessageDetailScreenScrollWatcher(
    private val lazyListState: LazyListState,
    private val latestState: androidx.compose.runtime.State<BuyerMessageDetailState>,
    private val latestOnAction: androidx.compose.runtime.State<(BuyerDetailAction) -> Unit>,
) {
    suspend operator fun invoke() {
        snapshotFlow {
                val layoutInfo = lazyListState.layoutInfo
                val lastVisible = layoutInfo.visibleItemsInfo.maxOfOrNull { it.index } ?: -1
                val totalItems = layoutInfo.totalItemsCount
                val state = latestState.value
                // Load more once the last visible item is within 3 of the end
                if (totalItems > 0 && lastVisible >= totalItems - 3) {
                    // With 20 items, a last visible index of 17 or higher qualifies. Loading
                    // already, no more pages, or no messages block it.
                    !state.isLoadingMore && state.hasMore && state.messages.isNotEmpty()
                } else {
                    false
                }
            }
            .collect { shouldLoad ->
                if (shouldLoad) {
                    // snapshotFlow drops repeated equal values, so LoadMore fires once per change
                    // from false to true, not on every scroll frame.
                    latestOnAction.value(BuyerDetailAction.LoadMore)
                }
            }
    }
}

/**
 * The compiled name of BuyerMessageDetailScreen's load-more effect, whose snapshot block
 * DetailActionLambda (kind 0) reads: whether the list shows one of its last three items while more
 * can be loaded (the same test [BuyerMessageDetailScreenScrollWatcher] watches).
 */
class `BuyerMessageDetailScreenKt$BuyerMessageDetailScreen$4$1` private constructor() {
    companion object {
        @JvmStatic
        fun shouldLoadMore(
            lazyListState: LazyListState,
            latestState: androidx.compose.runtime.State<BuyerMessageDetailState>,
        ): Boolean {
            val layoutInfo = lazyListState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.maxOfOrNull { it.index } ?: -1
            val totalItems = layoutInfo.totalItemsCount
            val state = latestState.value
            return if (totalItems > 0 && lastVisible >= totalItems - 3) {
                !state.isLoadingMore && state.hasMore && state.messages.isNotEmpty()
            } else {
                false
            }
        }
    }
}

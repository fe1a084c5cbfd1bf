package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.lazy.LazyListState

/**
 * 将消息列表滚动到第 0 项
 */
suspend fun scrollToBottom(lazyListState: LazyListState) {
    // Item 0 counts as the bottom; scrollToItem jumps there without animating.
    lazyListState.scrollToItem(0)
}

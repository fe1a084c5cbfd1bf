package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.lazy.LazyListState

// 인덱스 0 항목으로 이동한다.
internal suspend fun LazyListState.scrollListToTop() {
    // Same call as the last step of showNewMessagePreview.
    animateScrollToItem(0)
}

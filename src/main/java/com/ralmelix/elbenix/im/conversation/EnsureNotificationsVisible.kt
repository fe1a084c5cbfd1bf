package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.lazy.LazyListState

// Scrolls to the top when notifications are present and the user is
// already near the top (within the first two items).
suspend fun ensureNotificationsVisible(
    notificationsPresent: Boolean,
    lazyListState: LazyListState
) {
    if (!notificationsPresent) return
    // Only indexes 0 and 1 snap back; a list scrolled further keeps its position.
    if (lazyListState.firstVisibleItemIndex > 1) return
    lazyListState.scrollToItem(0, 0)
}

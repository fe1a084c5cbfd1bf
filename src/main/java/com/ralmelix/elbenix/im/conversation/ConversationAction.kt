package com.ralmelix.elbenix.im.conversation

/** What the conversation list's paging asks of its owner (loadMoreOnNearEnd). */
sealed interface ConversationAction {
    /** Load the page that follows [cursor], the key of the last conversation already loaded. */
    data class LoadMoreRequested(val cursor: String?) : ConversationAction
}

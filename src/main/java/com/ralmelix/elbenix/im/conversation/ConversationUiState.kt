package com.ralmelix.elbenix.im.conversation

/**
 * What the conversation screen draws beside its messages: whether the scroll-to-latest button shows
 * (the list is scrolled away from the newest message).
 */
data class ConversationUiState(
    @JvmField val showScrollButton: Boolean = false,
)

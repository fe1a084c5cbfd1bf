package com.ralmelix.elbenix.im.conversation

/**
 * Whether the first non-empty list (or the end of the first-screen sync wait) has shown, as the
 * route asks it once on entering composition. The view model starts its first load itself at
 * construction, so asking starts nothing.
 */
fun BuyerConversationListViewModel.isInitialized(): Boolean = isInitialized

/**
 * The screen's pending scroll-to-top request. This list state carries none (a new first page is
 * scrolled to by the screen when the list stops being empty), so there is never one pending.
 */
val ConversationListState.scrollToTop: Boolean?
    get() = null

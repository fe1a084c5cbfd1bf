package com.ralmelix.elbenix.im.conversation

import app.im.model.ConversationSummary
import com.ralmelix.elbenix.im.common.ChatLoadErrorBarState

data class ConversationListState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    @JvmField val conversations: List<ConversationSummary>,
    val isLoadingMore: Boolean,
    val hasMore: Boolean,
    @JvmField
    val loadFailed: Boolean,
    @JvmField
    val errorBar: ChatLoadErrorBarState,
    @JvmField
    val notifications: List<NotificationItem>,
    @JvmField
    val isBannerExpanded: Boolean
) {
    /** The rows the conversation list shows ([conversations]), as the list screen's Java content reads them. */
    @JvmField
    val listItems: List<ConversationSummary> = conversations

    /** Whether the list is loading ([isLoading]); with no conversations yet the skeleton shows. */
    @JvmField
    val isInitialLoading: Boolean = isLoading

    /**
     * Prints as "State(...)", not the class name; both lists print in full, so output grows with
     * them.
     */
    override fun toString(): String =
        "State(isLoading=$isLoading, isRefreshing=$isRefreshing, conversations=$conversations, " +
            "isLoadingMore=$isLoadingMore, hasMore=$hasMore, loadFailed=$loadFailed, errorBar=$errorBar, " +
            "notifications=$notifications, isBannerExpanded=$isBannerExpanded)"
}

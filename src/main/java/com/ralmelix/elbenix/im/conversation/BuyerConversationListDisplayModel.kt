package com.ralmelix.elbenix.im.conversation

/**
 * Display model for the buyer conversation list.
 * @property unreadBadgeText Null when there is no badge text.
 */
data class BuyerConversationListDisplayModel(
    val targetId: String,
    val title: String,
    val preview: String,
    val timeText: String,
    val unreadBadgeText: String?,
    val showUnreadBadge: Boolean,
    val showOfficial: Boolean,
    val showSticky: Boolean,
    /** Whether the conversation is starred. */
    val showStar: Boolean,
    /** Avatar URL; null when absent. */
    val avatarUrl: String?,
    val showSendFailIcon: Boolean,
    val showDraftIcon: Boolean,
)

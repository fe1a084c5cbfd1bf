package com.ralmelix.elbenix.im.conversation

/**
 * Display model for the buyer conversation list.
 * @property unreadBadgeText Null when there is no badge text.
 */
data class BuyerConversationListDisplayModel(
    @JvmField
    val targetId: String,
    @JvmField
    val title: String,
    @JvmField
    val preview: String,
    @JvmField
    val timeText: String,
    @JvmField
    val unreadBadgeText: String?,
    @JvmField
    val showUnreadBadge: Boolean,
    val showOfficial: Boolean,
    val showSticky: Boolean,
    /** Whether the conversation is starred. */
    val showStar: Boolean,
    /** Avatar URL; null when absent. */
    @JvmField
    val avatarUrl: String?,
    @JvmField
    val showSendFailIcon: Boolean,
    @JvmField
    val showDraftIcon: Boolean,
)

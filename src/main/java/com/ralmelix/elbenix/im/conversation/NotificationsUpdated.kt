package com.ralmelix.elbenix.im.conversation

/**
 * Carries the complete notification list as a ConversationState.
 */
data class NotificationsUpdated(val list: List<NotificationItem>) : ConversationState

/** The same result under the name the notification refresh extension builds it by. */
typealias NotificationsLoaded = NotificationsUpdated

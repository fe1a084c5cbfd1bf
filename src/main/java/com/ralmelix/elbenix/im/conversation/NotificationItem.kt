package com.ralmelix.elbenix.im.conversation

/**
 * Notification item data class.
 *
 * @param id Unique identifier for the notification item
 * @param title Notification title
 * @param content Notification content
 * @param publishTime Publication time string
 */
data class NotificationItem(
    val id: String,
    val title: String,
    val content: String,
    val publishTime: String
)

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
    @JvmField
    val title: String,
    @JvmField
    val content: String,
    @JvmField
    val publishTime: String
)

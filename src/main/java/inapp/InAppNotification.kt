package inapp

/**
 * An in-app banner for a new chat message, as InAppNotificationDispatcher emits it: the message's
 * ids, sender, summary and avatar, the in-app configuration value in force when it was emitted
 * ([configValue], the remote config's second flow), the send time, the A/B group it was emitted
 * under, and the landing [url] and [title] (both optional, as on the message).
 */
data class InAppNotification(
    val messageId: String,
    val conversationId: String,
    val senderName: String,
    val summary: String,
    val avatarUrl: String?,
    val configValue: String?,
    val sendTime: Long,
    val abGroup: Int,
    val url: String?,
    val title: String?,
)

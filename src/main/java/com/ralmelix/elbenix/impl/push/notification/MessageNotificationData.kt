package com.ralmelix.elbenix.impl.push.notification

/**
 * Data class for a message notification
 */
data class MessageNotificationData(
    val messageId: String,
    val conversationId: String,
    val senderName: String,
    val summary: String,
    val avatarUrl: String?,
    val cardType: Int,
    val readStatus: Int,
    val sendTime: Long,
    val isPushEnabled: Boolean?,
    val url: String? = null, // Target URL to open when notification is clicked
    val senderId: String?, // Sender's ID
    val senderAccountType: Int?, // Sender's account type, compared with the current account type by filters
    val isCemMessage: Boolean = false, // Whether this is a CEM message
    val imageUrl: String? = null, // Image URL
    val title: String? = null, // Title
    val pushText: String? = null, // Push text
    val chatMode: String?, // Chat delivery mode
    val accountId: String = "", // Account ID that received this message
) {
    /** The messaging SDK identifier of the account that received it (its [accountId]). */
    @JvmField
    val identifier: String = accountId
}

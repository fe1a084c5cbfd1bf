package com.ralmelix.elbenix.impl.push.notification

import elbenix.config.ImConfig

/**
 * Notification filter (Strategy pattern)
 */
internal class NotificationFilter2(private val filterType: Int) : NotificationFilter {

    /**
     * Any filterType other than 0 to 3 applies the recency rule.
     */
    override fun accept(message: MessageNotificationData): Boolean {
        return when (filterType) {
            0 -> {
                // Push-enabled conversations; unknown push status is allowed
                message.isPushEnabled != false
            }

            1 -> {
                // Only unread messages
                message.readStatus == 0
            }

            2 -> {
                // Exclude messages from same account type
                val senderAccountType = message.senderAccountType
                if (senderAccountType != null) {
                    // If reading the config fails, the value is null, so the types always differ
                    // and the message is accepted.
                    val imAccountType = runCatching { ImConfig.configVersion }.getOrNull()
                    senderAccountType != imAccountType
                } else {
                    true // If account type unknown, allow
                }
            }

            // Rejects only card type 2 when the push status is unknown.
            3 -> {
                // Push status known, or card type other than 2
                message.isPushEnabled != null || message.cardType != 2
            }

            else -> {
                // 48-hour recency filter
                val ageMs = System.currentTimeMillis() - message.sendTime
                // 172,800,000 ms is 48 × 3,600,000. A future sendTime gives a negative age and
                // counts as recent.
                val isRecent = ageMs <= 172_800_000L
                isRecent
            }
        }
    }
}

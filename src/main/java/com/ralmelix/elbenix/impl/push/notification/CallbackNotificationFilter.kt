package com.ralmelix.elbenix.impl.push.notification

/**
 * A notification filter over a callback that says whether to hold a message back: it lets
 * through every message the callback does not block (the manager's default chain registers one
 * that blocks none).
 */
class CallbackNotificationFilter(
    private val shouldBlock: (MessageNotificationData) -> Boolean,
) : NotificationFilter {
    override fun accept(messageData: MessageNotificationData): Boolean = !shouldBlock(messageData)
}

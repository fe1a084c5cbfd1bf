package com.ralmelix.elbenix.impl.im

import java.util.concurrent.atomic.AtomicReference

/**
 * The IM's notification filter for the conversation the user has open: [session] keeps which one
 * that is. HomeWidgetLambda kind 19 asks it whether a conversation is the open one and already
 * shows a system notification.
 */
class ImNotificationFilter(
    val session: ImConversationSession = ImConversationSession(),
)

/** The IM screen session: the id of the conversation shown now, null while none is open. */
class ImConversationSession {
    val activeConversationId = AtomicReference<String?>(null)
}

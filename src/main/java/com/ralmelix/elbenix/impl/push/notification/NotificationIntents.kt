package com.ralmelix.elbenix.impl.push.notification

import android.app.PendingIntent
import android.content.Context

/** The intents of the messaging notifications the notification manager posts. */
object NotificationIntents {
    /**
     * The tap intent of a message notification: it opens [PushClickActivity] on the message's
     * route, as an ACCS push (the same intent NotificationShowTask builds), with the notification
     * id as request code; null when the message has no route.
     */
    fun createContentIntent(context: Context, data: MessageNotificationData, notificationId: Int): PendingIntent? =
        NotificationUtils.createClickIntent(
            context,
            notificationId,
            data.messageId,
            data.messageId,
            "Accs",
            null,
            data.url,
            false,
        )
}

/*
 * A callable that builds the click `PendingIntent`, attaches it to the builder and posts the
 * notification under `notificationId`, always returning true. The intent is written into the
 * shared `Ref` so the caller can read it after `invoke`.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import androidx.core.app.NotificationCompat
import kotlin.jvm.internal.Ref

internal class NotificationShowTask(
    val intentHolder: Ref.ObjectRef<PendingIntent?>,
    val application: Application,
    val notificationId: Int,
    val messageData: MessageNotificationData,
    val builder: NotificationCompat.Builder,
    val notificationManager: NotificationManager
) : () -> Boolean {
    override fun invoke(): Boolean {
        // `messageId` fills two arguments, and the source is fixed as "Accs".
        intentHolder.element = NotificationUtils.createClickIntent(
            application,
            notificationId,
            messageData.messageId,
            messageData.messageId,
            "Accs",
            null,
            messageData.url,
            false,
        )
        // If no intent was created, the notification is still posted, only without a content
        // intent.
        intentHolder.element?.let { builder.setContentIntent(it) }
        notificationManager.notify(notificationId, builder.build())
        return true
    }
}

/*
 * Posts a notification under the given id and returns whether it was handed to the
 * NotificationManager. On Android O and later it first creates the default channel, and it returns
 * false without posting when the service is missing or that channel's importance is none.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.media3.common.audio.j_2

internal object PostNotificationFunction : (Context, Int, Notification) -> Boolean {
    override fun invoke(
        context: Context,
        notificationId: Int,
        notification: Notification,
    ): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            j_2.j()
            val channel = NotificationHelper.createDefaultChannel()
            j_2.C(channel)
            j_2.D(channel)
            // Creating a channel that already exists keeps an importance the user has changed, so
            // the channel is read back to see the user's setting.
            manager.createNotificationChannel(channel)
            val createdDefaultChannel = NotificationHelper.getDefaultChannel(manager)
            if (createdDefaultChannel?.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }
        }
        manager.notify(notificationId, notification)
        return true
    }
}

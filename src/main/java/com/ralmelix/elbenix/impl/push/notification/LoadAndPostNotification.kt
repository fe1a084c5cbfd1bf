/*
 * Loads the avatar at size 192 and, only when isCemMessage is set, a big image at size 720. If
 * either bitmap loads, they are applied as a big-picture style and the rebuilt notification is
 * passed to the handler's messageSink under notificationId. If neither loads, nothing is posted
 * here.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.content.Context
import androidx.core.app.NotificationCompat

internal suspend fun loadAndPostNotification(
    context: Context,
    imData: MessageNotificationData,
    builder: NotificationCompat.Builder,
    handler: AgooSystemNotificationHandler,
    notificationId: Int,
) {
    val avatar = NotificationUtils.loadNotificationBitmap(context, imData.avatarUrl, 192)
    val image =
        if (imData.isCemMessage) {
            NotificationUtils.loadNotificationBitmap(context, imData.imageUrl, 720)
        } else {
            null
        }
    if (avatar != null || image != null) {
        NotificationUtils.applyBigPicture(
            builder = builder,
            data = imData,
            largeIcon = avatar,
            bigPictureBitmap = image,
        )
        // A failure in the sink is swallowed, so it does not reach the suspending caller.
        runCatching {
            handler.messageSink.invoke(context, notificationId, builder.build())
        }
    }
}

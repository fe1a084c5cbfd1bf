/*
 * Re-posts an existing notification with an avatar and, for CEM messages only, a large image, once
 * the suspending bitmap loads finish. The builder is updated in place and re-posted under the same
 * id only when at least one bitmap loaded, the stored account still equals accountId, and notifId
 * is still active.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

internal suspend fun showNotificationWithBitmaps(
    context: Context,
    msgData: MessageNotificationData,
    builder: NotificationCompat.Builder,
    accountId: String,
    nm: NotificationManager,
    notifId: Int,
) {
    val avatar = NotificationUtils.loadNotificationBitmap(context, msgData.avatarUrl, 192)
    val image = if (msgData.isCemMessage) {
        NotificationUtils.loadNotificationBitmap(context, msgData.imageUrl, 720)
    } else {
        null
    }
    if (avatar != null || image != null) {
        NotificationUtils.applyBigPicture(builder, msgData, avatar, image)
        val activeAccount = NotificationDeliveryStore(context).use { store ->
            NotificationDeliveryStore.queryAccountId(store.readableDatabase)
        }
        // Only refresh the notification if the account is unchanged and it is still shown.
        if (activeAccount == accountId) {
            val posted = nm.activeNotifications.any { it.id == notifId }
            // This check keeps a notification the user has already dismissed from reappearing.
            if (posted) {
                nm.notify(notifId, builder.build())
            }
        }
    }
}

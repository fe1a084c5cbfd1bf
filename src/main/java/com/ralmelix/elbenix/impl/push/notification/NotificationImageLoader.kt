package com.ralmelix.elbenix.impl.push.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

/** Adds the pictures of a posted message notification once they have loaded. */
object NotificationImageLoader {
    /**
     * Loads the sender's avatar (and a CEM message's image) and shows them on the notification
     * [notificationId], while it is still shown and the account is still [accountId].
     */
    suspend fun attachImage(
        context: Context,
        data: MessageNotificationData,
        builder: NotificationCompat.Builder,
        accountId: String,
        manager: NotificationManager,
        notificationId: Int,
    ) = showNotificationWithBitmaps(context, data, builder, accountId, manager, notificationId)
}

/*
 * Reports whether the app's notifications are enabled, as NotificationManagerCompat states, for
 * any caller that takes a (Context) -> Boolean.
 */
package com.ralmelix.elbenix.impl.push.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

internal object PermissionCheckFunction : (Context) -> Boolean {
    override fun invoke(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

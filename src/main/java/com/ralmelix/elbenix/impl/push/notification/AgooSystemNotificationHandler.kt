package com.ralmelix.elbenix.impl.push.notification

import android.app.Notification
import android.content.Context

/**
 * Puts an Agoo push's system notification up once its images have loaded
 * (loadAndPostNotification): [messageSink] posts a built notification under its id and says
 * whether it was posted (as PostNotificationFunction does: default channel, then
 * NotificationManager.notify).
 */
internal class AgooSystemNotificationHandler(
    val messageSink: (Context, Int, Notification) -> Boolean,
)

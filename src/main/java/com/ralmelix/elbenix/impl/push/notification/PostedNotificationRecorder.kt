package com.ralmelix.elbenix.impl.push.notification

import android.app.Application
import android.app.PendingIntent

/**
 * Records a posted message notification under its conversation, so the notification filters can
 * tell a conversation that already shows one (RalmelixNotificationManager.shownNotifications).
 */
internal object PostedNotificationRecorder {
    fun record(app: Application, data: MessageNotificationData, intent: PendingIntent) {
        RalmelixNotificationManager.shownNotifications[data.conversationId] = intent
    }
}

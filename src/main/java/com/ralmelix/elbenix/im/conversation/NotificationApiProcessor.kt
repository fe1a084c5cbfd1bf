package com.ralmelix.elbenix.im.conversation

import com.ralmelix.elbenix.impl.network.MtopNetworkService
import logging.AppLogger

/**
 * Loads the conversation list's notices and hands the whole list over as one update. A failed
 * load is logged and hands nothing over, so the notices shown stay as they were.
 */
class NotificationApiProcessor(private val client: MtopNetworkService) {
    suspend fun refreshNotifications(onUpdate: (NotificationsUpdated) -> Unit) {
        val notices = try {
            MtopNotificationBannerDataProvider(client).fetchNotifications()
        } catch (e: Exception) {
            AppLogger.logger?.error("BuyerConversationListVM", "refreshNotifications failed: " + e.message, e)
            return
        }
        onUpdate(NotificationsUpdated(notices))
    }
}

/*
 * Fetches notifications and pushes them into the view model's state as NotificationsLoaded; any
 * Exception is logged rather than rethrown, so the state stays unchanged.
 */
package com.ralmelix.elbenix.im.conversation

import logging.AppLogger

internal suspend fun BuyerConversationListViewModel.refreshNotifications() {
    try {
        val notifications = this.notificationProvider.fetchNotifications()
        this.updateStateWith(NotificationsLoaded(notifications))
    }
    catch (e: Exception) {
        AppLogger.logger?.error("BuyerConversationListVM", "refreshNotifications failed: " + e.message, e)
    }
}

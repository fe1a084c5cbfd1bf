package com.ralmelix.elbenix.im.message.detail

import logging.AppLogger

/**
 * Reports a session-leave event for [sessionViewId]; failures are logged but
 * do not propagate.
 */
internal class SessionLeaveReporter(
    private val viewModel: BuyerMessageListViewModel,
    private val sessionViewId: String,
) {
    suspend fun run() {
        // Failure is only logged at info level; it is neither rethrown nor retried.
        viewModel.chatPageService.reportSessionLeaveEvent(sessionViewId).onFailure { error ->
            AppLogger.logger?.info("BuyerMessageListVM", "sessionLeaveEvent failed: ${error.message}")
        }
    }
}

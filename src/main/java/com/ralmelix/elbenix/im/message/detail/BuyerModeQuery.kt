/*
 * Fetches the buyer mode for one room on the IO dispatcher, then on success hands the context to
 * the VM and mirrors the mode onto the local conversation, logging either outcome.
 */
package com.ralmelix.elbenix.im.message.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

/**
 * Queries the buyer mode for [roomId] and writes back the resolved status.
 */
internal class BuyerModeQuery(
    private val viewModel: BuyerMessageListViewModel,
    private val roomId: String,
) {

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.chatPageService.queryBuyerMode(roomId)
        }
        // The dispatch and sync run only while the VM's entryContext still equals this roomId, so
        // a late reply for a room the screen has left is only logged.
        result.onSuccess { status ->
            if (viewModel.entryContext == roomId) {
                viewModel.dispatch(BuyerModeLoaded(status.currentContextId, status.isRuleChat))
                viewModel.syncChatTypeToConversation(status.mode)
            }
            AppLogger.logger?.info(
                "BuyerMessageListVM",
                "queryBuyerMode success roomId=$roomId mode=${status.mode} hasContext=${status.currentContextId.isNotEmpty()}",
            )
        }.onFailure { error ->
            AppLogger.logger?.error("BuyerMessageListVM", "queryBuyerMode failed roomId=$roomId: ${error.message}", error)
        }
    }
}

package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.impl.im.RalmelixIMService as ImService
import logging.AppLogger

/**
 * Asks the conversation repository to mark [BuyerMessageListViewModel.conversationId]
 * as read. Failures are logged but do not surface to UI state.
 */
internal class MarkReadRequest(private val viewModel: BuyerMessageListViewModel) {

    suspend fun run() {
        // Throws ClassCastException unless messageSender is an ImService.
        val conversationRepository = (viewModel.messageSender as ImService).conversationRepository
        // Failure is only logged at info level and never retried.
        conversationRepository.markRead(viewModel.conversationId).onFailure { error ->
            AppLogger.logger?.info("BuyerMessageListVM", "markRead failed: ${error.message}")
        }
    }
}

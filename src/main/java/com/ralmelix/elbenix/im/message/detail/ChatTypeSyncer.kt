/*
 * Writes a chat mode onto one locally stored conversation through the IM service's conversation
 * repository, logging a failure as a warning instead of throwing.
 */
package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.impl.im.RalmelixIMService as ImService
import logging.AppLogger

/** Updates the local conversation [convId] document with the latest [mode]. */
internal class ChatTypeSyncer(
    private val viewModel: BuyerMessageListViewModel,
    private val convId: String,
    private val mode: String,
) {
    suspend fun run() {
        val conversationRepository = (viewModel.messageSender as ImService).conversationRepository
        // The cast needs messageSender to be the IM service; modes differing only in case are
        // stored alike.
        conversationRepository.updateChatType(convId, mode.lowercase())
            .onFailure { error ->
                AppLogger.logger?.warn("BuyerMessageListVM", "updateChatType failed: ${error.message}")
            }
    }
}

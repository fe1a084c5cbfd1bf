package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.im.message.detail.MessageItem
import com.ralmelix.elbenix.base.im.model.Status
import logging.AppLogger
import chat.messaging.SendMessageFailureEvent

/**
 * Reacts to a [SendMessageFailureEvent].
 *
 * Tries [BuyerMessageListViewModel.reportSendFailSystemMessageWithRetry]; if the report fails,
 * drops [event.clientMessageId] from [BuyerMessageListViewModel.pendingMessageIds]. Otherwise,
 * if the original [message] is still present in [BuyerMessageListViewModel.messages] with
 * `isSentByMe && status == FAILED`, deletes it from the repository.
 */
internal class SendFailureHandler(
    private val viewModel: BuyerMessageListViewModel,
    private val event: SendMessageFailureEvent,
    private val message: MessageItem,
) {

    suspend fun run() {
        val reportOk = viewModel.reportSendFailSystemMessageWithRetry(event.errorCode)
        // When the report fails, the pending id is released and the failed message stays in the
        // list.
        if (!reportOk) {
            viewModel.pendingMessageIds.remove(event.clientMessageId)
            return
        }
        // Uses the current list entry, so a message no longer present ends handling here.
        val candidate = viewModel.messages.firstOrNull { it.messageId == message.messageId }
            ?: return
        // Only own messages still FAILED are deleted; any other status leaves the message
        // untouched.
        if (!candidate.isSentByMe || candidate.status != Status.FAILED) return
        viewModel.repository.deleteMessage(candidate.messageId).onFailure { error ->
            AppLogger.logger?.warn("BuyerMessageListVM", "deleteMessage after systemmessage report failed: ${error.message}")
        }
    }
}

package com.ralmelix.elbenix.im.message.detail

import com.ralmelix.elbenix.impl.im.RalmelixIMService as ImService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.j_2

/**
 * Combines the IM conversation list and the chat-message flow, then forwards
 * the pair to the VM.
 */
internal class ConversationSyncJob(private val viewModel: BuyerMessageListViewModel) {

    suspend fun run() {
        // Combine conversation list with chat message flow
        val conversationsFlow = (viewModel.messageSender as ImService).conversationRepository.observe()
        val messageFlow = j_2.m(ChatMessageFlow(viewModel.messageSource))

        // Emits nothing until both flows have emitted; afterwards each new value is paired with
        // the other flow's latest.
        combine(conversationsFlow, messageFlow) { conversations, myMessage ->
            conversations to myMessage
        }.collect { viewModel.enqueue(it) }
    }
}

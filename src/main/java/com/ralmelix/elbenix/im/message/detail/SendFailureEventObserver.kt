package com.ralmelix.elbenix.im.message.detail

import chat.messaging.EventHub

/**
 * Collects [EventHub.eventFlow] (send-fail signal and others)
 * and pushes them into the VM.
 */
internal class SendFailureEventObserver(private val viewModel: BuyerMessageListViewModel) {

    suspend fun run() {
        // Every EventHub event is enqueued, not just send failures.
        EventHub.eventFlow.collect { viewModel.enqueue(it) }
    }
}

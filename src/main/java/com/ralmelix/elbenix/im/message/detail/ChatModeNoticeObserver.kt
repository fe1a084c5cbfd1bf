package com.ralmelix.elbenix.im.message.detail

/**
 * Collects [IMessageListRepository.getEvents] (chat mode switch notifications,
 * etc.) and pushes them into the VM.
 */
internal class ChatModeNoticeObserver(private val viewModel: BuyerMessageListViewModel) {

    suspend fun run() {
        // Suspends until the events flow completes; each event is enqueued in order.
        viewModel.repository.getEvents()
            .collect { viewModel.enqueue(it) }
    }
}

package com.ralmelix.elbenix.im.message.detail

/**
 * Collects [IMessageListRepository.getMessages] and pushes results into the VM.
 */
internal class InitMessageObserver(private val viewModel: BuyerMessageListViewModel) {

    /**
     * Suspends until the message flow completes; each emission is enqueued in arrival order.
     */
    suspend fun run() {
        viewModel.repository.getMessages()
            .collect { viewModel.enqueue(it) }
    }
}

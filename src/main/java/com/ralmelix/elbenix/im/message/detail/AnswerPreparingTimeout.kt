package com.ralmelix.elbenix.im.message.detail

import kotlinx.coroutines.delay

/** After 8 seconds, clears the auto-answer preparing state. */
internal class AnswerPreparingTimeout(private val viewModel: BuyerMessageListViewModel) {
    suspend fun run() {
        // If this coroutine is cancelled during the delay, the state is not cleared.
        delay(8000L)
        viewModel.clearAnswerPreparing()
    }
}

package com.ralmelix.elbenix.im.message.detail

/**
 * Calls [IMessageListRepository.connect] and returns the result.
 */
internal class ConnectRequest(private val viewModel: BuyerMessageListViewModel) {

    /**
     * Returns the repository's Result unchanged; callers handle both failure and the Boolean.
     */
    suspend fun run(): Result<Boolean> = viewModel.repository.connect()
}

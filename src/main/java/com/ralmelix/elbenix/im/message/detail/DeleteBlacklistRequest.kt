package com.ralmelix.elbenix.im.message.detail

/** Deletes [sellerId] from the buyer blacklist. */
internal class DeleteBlacklistRequest(
    private val viewModel: BuyerMessageListViewModel,
    private val sellerId: String,
) {
    /**
     * The Result is passed through; this class changes no view-model state.
     */
    suspend fun run(): Result<Unit> = viewModel.chatPageService.deleteBlacklist(sellerId)
}

package com.ralmelix.elbenix.im.message.detail

/** Reports a send-fail system message for [erroCode] to the seller side. */
internal class SendFailSystemReport(
    private val viewModel: BuyerMessageListViewModel,
    private val erroCode: String,
    private val sellerId: String,
) {
    /**
     * No retry here; failure is returned inside the Result.
     */
    suspend fun run(): Result<Boolean> =
        viewModel.chatPageService.reportSendFailSystemMessage(erroCode, sellerId)
}

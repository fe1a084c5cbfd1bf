package com.ralmelix.elbenix.im.message.detail

import app.seller.BuyerModeStatus

/**
 * Opens the seller chat page for the entry context (roomId / sourceId).
 *
 * Prefers `openChatPage(roomId=..)` and falls back to `openChatPage(sourceId=..)`.
 */
internal class OpenEntryChatPageRequest(
    private val viewModel: BuyerMessageListViewModel,
    private val sellerUserId: String,
) {
    suspend fun run(): Result<BuyerModeStatus>? {
        val roomId = viewModel.roomId
        // roomId wins over sourceId when both are set; a blank value counts as absent.
        if (!roomId.isNullOrBlank()) {
            return viewModel.chatPageService.openChatPage(sellerUserId, sourceType = "product", roomId = roomId)
        }
        val sourceId = viewModel.sourceId
        if (!sourceId.isNullOrBlank()) {
            return viewModel.chatPageService.openChatPage(sellerUserId, sourceType = "order", sourceId = sourceId)
        }
        // Null means there is no entry context, which differs from a failed Result.
        return null
    }
}

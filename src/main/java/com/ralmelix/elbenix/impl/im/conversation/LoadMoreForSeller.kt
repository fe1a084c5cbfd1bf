/*
 * Loads the next page of conversations for one seller and filter, after the start checks and a
 * readiness check on message data.
 */
package com.ralmelix.elbenix.impl.im.conversation

import com.ralmelix.elbenix.api.service.im.ConversationFilterType
import logging.AppLogger

internal suspend fun ConversationListServiceImpl.loadMoreForSeller(
    sellerId: String,
    filterType: ConversationFilterType
): Result<Boolean> {
    val identifier = currentIdentifier
    if (identifier.isBlank()) {
        return Result.failure(IllegalStateException("Service not started"))
    }
    val provider = listController
        ?: return Result.failure(IllegalStateException("Adapter not started"))
    val ready = waitForMessageDataInit(identifier, null)
    // If waitForMessageDataInit reports not ready, the call fails here and the provider is never
    // asked to load.
    if (!ready) {
        AppLogger.logger?.warn(
            "ConversationListService",
            "loadMore skipped: MessageDataInit not ready identifier=$identifier",
            null
        )
        return Result.failure(IllegalStateException("MessageDataInit not ready for identifier=$identifier"))
    }
    AppLogger.logger?.info(
        "ConversationListService",
        "loadMore SessionDataProvider identifier=$identifier sellerId=$sellerId filterType=$filterType"
    )
    // On success the Boolean is the provider's hasMore, read after the load, while a load failure
    // passes through unchanged.
    return provider.loadMore(sellerId, filterType).map { provider.hasMore }
}

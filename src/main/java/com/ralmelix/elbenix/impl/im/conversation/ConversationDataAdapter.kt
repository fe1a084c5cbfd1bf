package com.ralmelix.elbenix.impl.im.conversation

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger

private class ConversationDataAdapter {
    private fun scheduleEnrichment() {
        scope.launch {
            // Waits 500 ms before starting, in a separate coroutine.
            delay(500)
            triggerEnrichment()
        }
    }

    private fun triggerEnrichment() {
        scope.launch {
            val service = inputService ?: return@launch
            try {
                // The buyer id is the part of peerId before the first '_'
                val targets = conversationsState.value
                    .mapNotNull { summary ->
                        val buyerId = summary.peerId.split("_").firstOrNull()?.takeIf { it.isNotEmpty() }
                            ?: return@mapNotNull null
                        summary to buyerId
                    }
                // Each buyer is queried once, even when several conversations share it.
                val buyerIds = targets.map { it.second }.distinct()
                if (buyerIds.isEmpty()) return@launch

                val result = service.v(buyerIds)
                if (result.isNotEmpty()) {
                    for ((summary, buyerId) in targets) {
                        val enriched = result[buyerId] ?: continue
                        val existing = enrichmentCache[summary.conversationId]
                        // A null field in the result keeps the cached value. chatType and userTags
                        // are always carried over.
                        enrichmentCache[summary.conversationId] = EnrichmentInfo(
                            chatType = existing?.chatType,
                            userTags = existing?.userTags,
                            nickName = enriched.nickName ?: existing?.nickName,
                            avatarUrl = enriched.avatarUrl ?: existing?.avatarUrl
                        )
                    }
                    publishSnapshot()
                    // The count logged is the number of result entries, not the number of
                    // conversations updated.
                    AppLogger.log("ConversationDataAdapter", "buyer enrichment completed, updated=${result.size} sellers")
                }
            } catch (e: Exception) {
                // Entries written before an exception stay cached but are not published.
                AppLogger.logger?.warn("ConversationDataAdapter", "buyer enrichment failed: " + e.message, null)
            }
        }
    }
}

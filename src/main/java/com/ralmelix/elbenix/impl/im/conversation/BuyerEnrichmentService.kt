package com.ralmelix.elbenix.impl.im.conversation

/**
 * Looks up the buyers behind conversation peers (ConversationDataAdapter's enrichment pass): for
 * each buyer id it returns the nick name and avatar the conversation list shows. The shrunk code
 * names it `androidx.compose.ui.text.input.A_2` and calls [fetchBuyerInfo] as `v`.
 */
interface BuyerEnrichmentService {
    /** The enriched info by buyer id; ids the service does not know are left out of the map. */
    suspend fun fetchBuyerInfo(buyerIds: List<String>): Map<String, BuyerEnrichedInfo>
}

/** The shrunk name under which ConversationDataAdapter calls [BuyerEnrichmentService.fetchBuyerInfo]. */
suspend fun BuyerEnrichmentService.v(buyerIds: List<String>): Map<String, BuyerEnrichedInfo> = fetchBuyerInfo(buyerIds)

package com.ebay.kr.main.domain.home.content.section.composable.deallive

import com.ebay.kr.main.domain.home.content.section.data.DealLiveItem
import intent.ActionTracker

/**
 * What a card of the live-deal row asks for (DealLiveBComposeViewHolder to DealLiveReducer): the
 * card itself sets or clears its live alarm, its cart button opens the cart URL, its product opens
 * the detail URL. Each carries the card it came from.
 */
sealed interface DealLiveAction : ActionTracker.ViewIntent<DealLiveItem> {
    data class ItemClickAction(override val state: DealLiveItem) : DealLiveAction

    data class ItemCartAction(override val state: DealLiveItem) : DealLiveAction

    data class ItemDetailAction(override val state: DealLiveItem) : DealLiveAction
}

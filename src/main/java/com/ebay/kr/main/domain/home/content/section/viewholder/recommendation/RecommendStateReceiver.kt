package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import intent.ActionTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The tracker of a home recommendation section that holds its card state: it keeps the item cards
 * the last [HomeRecommendedBaseComposeViewHolder.RecommendAction.UpdateComponent] brought (null
 * until one comes, or when it brought none). The compose holder finds it among the dispatcher's
 * trackers and redraws its cards whenever [stateFlow] changes.
 */
class RecommendStateReceiver : ActionTracker {
    private val itemCards = MutableStateFlow<List<ItemCard>?>(null)

    fun stateFlow(): StateFlow<List<ItemCard>?> = itemCards.asStateFlow()

    override fun onIntent(intent: ActionTracker.ViewIntent<*>) {
        if (intent is HomeRecommendedBaseComposeViewHolder.RecommendAction.UpdateComponent) {
            itemCards.value = intent.itemCards
        }
    }
}

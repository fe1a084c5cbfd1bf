package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The compiled first effect of the cart recommender's sub-item carousel
 * (CartRecommenderComposeKt.CartRecommenderSubItemCardContainer, keyed on Unit): in the
 * carousel's [scope], scrolls it back to its first card, as the Kotlin copy of the container
 * (CartRecommenderCompose.kt, which stays out) does. The completion is always null where it is
 * built.
 */
class `CartRecommenderComposeKt$CartRecommenderSubItemCardContainer$2$2$1`(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(effectScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { listState.animateScrollToItem(0) }
        return Unit
    }
}

package com.ebay.kr.main.domain.home.content.section.composable.deallive

import androidx.compose.foundation.lazy.LazyListState
import app.home.model2.V2BroadcastAUiData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The live-broadcast row's (DealLiveSectionKt.DealLiveLazyRow) impression effect under its compiled
 * lambda name (null completion): [trackVisibleItems] over [listState], reporting each card of
 * [items] that comes into view to [onItemViewTracking]; [trackedItems] holds the indices on screen.
 */
class `V2BroadcastAKt$V2BroadcastA$1$1`(
    private val listState: LazyListState,
    private val trackedItems: MutableSet<Int>,
    private val items: List<V2BroadcastAUiData>,
    private val onItemViewTracking: ((V2BroadcastAUiData) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        trackVisibleItems(listState, trackedItems, items, onItemViewTracking)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)

    companion object {
        /** What the effect follows: the cards of [listState] laid out on screen now ([trackVisibleItems]'s snapshot). */
        @JvmStatic
        fun readListState(listState: LazyListState): List<androidx.compose.foundation.lazy.LazyListItemInfo> =
            listState.layoutInfo.visibleItemsInfo
    }
}

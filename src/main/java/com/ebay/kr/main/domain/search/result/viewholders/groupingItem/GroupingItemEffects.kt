package com.ebay.kr.main.domain.search.result.viewholders.groupingItem

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// The compiled effects of the grouping row's content (GroupingItemComposeKt.SrpGroupingContent)
// that the Java builds by their compiled names; the completion is always null where they are
// built. The Kotlin copy of the row (GroupingItemCompose.kt, which stays out) shows the same two
// effects.

/**
 * The row's scroll effect (keyed on the selected tab): in the row's [scope], scrolls the card
 * list back to its first card.
 */
class `GroupingItemComposeKt$SrpGroupingContent$3$6$1`(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(effectScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { listState.animateScrollToItem(0) }
        return Unit
    }
}

/**
 * The row's view tracking effect (keyed on the card list): each card index that becomes visible is
 * reported once through [onItemViewTracking] with its card (an index past [itemList] is skipped);
 * indexes that scroll out are dropped from [trackedItems], so a card that comes back is reported
 * again.
 */
class `GroupingItemComposeKt$SrpGroupingContent$3$7$1`(
    private val listState: LazyListState,
    private val trackedItems: MutableSet<Int>,
    private val itemList: List<Any?>?,
    private val onItemViewTracking: ((Any?) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { invoke(listState) }
            .collectLatest { visibleItems ->
                visibleItems.forEach { info ->
                    if (trackedItems.add(info.index)) {
                        val item = itemList?.getOrNull(info.index)
                        if (item != null) {
                            onItemViewTracking?.invoke(item)
                        }
                    }
                }
                trackedItems.retainAll(visibleItems.map { it.index }.toSet())
            }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    companion object {
        /** The snapshot block of the tracking flow (OptionalCallbackInvoker's default kind): the visible cards. */
        @JvmStatic
        fun invoke(listState: LazyListState): List<LazyListItemInfo> = listState.layoutInfo.visibleItemsInfo
    }
}

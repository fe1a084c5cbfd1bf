package com.ebay.kr.main.domain.home.content.section.viewholder.groupcarousel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.home.model2.ItemComponentModelV2
import kotlinx.coroutines.flow.collectLatest

/**
 * The exposure effects of the Java GroupItemCarouselCItemListKt (its LaunchedEffect blocks), as the
 * Kotlin GroupItemCarouselCItemList runs them: each shown item's tracking goes to the
 * onItemsShown callback. A single card reports its item, a two-card row both items, and the
 * scrolling list each item when it enters the visible range.
 */
object GroupItemCarouselCEffects {

    private fun tracking(item: Any?) = (item as ItemComponentModelV2).dataTracking

    /** One large card: its item is reported once per list. */
    @JvmStatic
    fun reportFirst(items: List<*>, onItemsShown: (Any?) -> Any?) {
        onItemsShown(tracking(items[0]))
    }

    /** Two cards side by side with no scrolling: both are reported together. */
    @JvmStatic
    fun reportAll(items: List<*>, onItemsShown: (Any?) -> Any?) {
        items.forEach { item -> onItemsShown(tracking(item)) }
    }

    /**
     * The scrolling list: an index is reported when it enters the visible range and is kept in
     * [reported] while it stays there; indexes that leave the screen are dropped, so they are
     * reported again on return. An index with no matching item stays marked but reports nothing.
     */
    @JvmStatic
    suspend fun reportVisible(
        listState: LazyListState,
        reported: MutableSet<Int>,
        items: List<*>,
        onItemsShown: (Any?) -> Any?,
    ) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collectLatest { visibleItems ->
                visibleItems.forEach { itemInfo ->
                    if (!reported.contains(itemInfo.index)) {
                        reported.add(itemInfo.index)
                        items.getOrNull(itemInfo.index)?.let { item -> onItemsShown(tracking(item)) }
                    }
                }
                reported.retainAll(visibleItems.map { it.index }.toSet())
            }
    }
}

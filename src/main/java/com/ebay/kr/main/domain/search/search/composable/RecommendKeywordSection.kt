/*
 * Splits keyword items into two rows, links one row's scrolling to the others through
 * ScrollStateCollector, and clears a bounds map.
 */
package com.ebay.kr.main.domain.search.search.composable

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Even indices fill item1 and odd ones fill item2, so five items give item1 indices 0, 2, 4 and
 * item2 indices 1, 3.
 */
suspend fun splitItemsIntoColumns(item1: MutableState<List<RecommendKeywordViewData>>, itemList: List<RecommendKeywordViewData>, item2: MutableState<List<RecommendKeywordViewData>>) {
    item1.value = itemList.filterIndexed { index, _ -> (index % 2) == 0 }
    item2.value = itemList.filterIndexed { index, _ -> (index % 2) != 0 }
}

/**
 * Collects until the calling coroutine is cancelled.
 */
suspend fun syncScrollStates(scrollState: ScrollState, scrollStateList:List<ScrollState>, i: Int) {
    snapshotFlow { scrollState.isScrollInProgress }.collect(
        ScrollStateCollector(scrollState, scrollStateList, i)
    )
}

suspend fun clearItemBounds(itemBoundsMap: SnapshotStateMap<*, *>) {
    itemBoundsMap.clear()
}

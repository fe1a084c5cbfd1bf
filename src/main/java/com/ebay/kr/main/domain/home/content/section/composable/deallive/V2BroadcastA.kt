/*
 * Reports each list entry once for each stretch of time it stays visible. It watches a LazyList's
 * visible items and keeps a set of the indexes already reported.
 */
package com.ebay.kr.main.domain.home.content.section.composable.deallive

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.home.model2.V2BroadcastAUiData

suspend fun CoroutineScope.trackVisibleItems(
    listState: LazyListState,
    trackedItems: MutableSet<Int>,
    dealListState: List<V2BroadcastAUiData>,
    onItemViewTracking: ((V2BroadcastAUiData) -> Unit)?
) {
    snapshotFlow {
        listState.layoutInfo.visibleItemsInfo
    }
        .collectLatest { visibleItems ->

            visibleItems.forEach { item ->
                if (!trackedItems.contains(item.index)) {
                    trackedItems.add(item.index)
                    // Indexes beyond dealListState are still marked as tracked but are not
                    // reported.
                    dealListState.getOrNull(item.index)
                        ?.let { onItemViewTracking?.invoke(it) }
                }
            }
            // Forgetting indexes that scrolled out lets them be reported again when they return.
            // Visible {0,1,2} reports all three; {2,3} reports 3 and keeps {2,3}; going back to
            // {1,2} reports 1.
            trackedItems.retainAll(visibleItems.map { it.index }.toSet())
        }
}

package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun trackVisibleCarouselItems(
    lifecycleOwner: LifecycleOwner,
    lazyListState: LazyListState,
    visibleRowCount: Int,
    itemCount: Int,
    onItemVisible: (Int) -> Unit,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Indices already reported; starts empty each time the lifecycle is resumed
        var reported = emptySet<Int>()
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .distinctUntilChanged()
            .collect { visibleItems ->
                val lastVisibleRow = visibleItems.lastOrNull()?.index ?: -1
                // Range always starts at 0 and extends visibleRowCount - 1 past the last visible
                // index; e.g. last index 2, visibleRowCount 3 gives 0..4, capped below itemCount.
                val visibleRange = 0..(lastVisibleRow + visibleRowCount - 1)
                val visibleIndices = visibleRange.filter { it < itemCount }.toSet()
                val newIndices = visibleIndices - reported
                // Replaced rather than merged, so an index that leaves the range and returns is
                // reported again.
                reported = visibleIndices
                newIndices.forEach { onItemVisible(it) }
            }
    }
}

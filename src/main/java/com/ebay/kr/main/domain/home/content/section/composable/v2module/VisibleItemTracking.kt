package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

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

/**
 * The carousel's ad exposure effect, under the name V2ModuleComposables.trackVisibleItems'
 * LaunchedEffect builds it by (keyed on the owner, the items, the list state, the row count and
 * the items per screen): [trackVisibleCarouselItems] while the owner is resumed, with the row
 * count (at least 1) and the item count, reporting each newly visible index to [onItemVisible].
 */
class `V2HomeModuleKt$TrackVisibleCarouselItems$1$1`(
    private val lifecycleOwner: LifecycleOwner,
    private val listState: LazyListState,
    private val visibleRowCount: Int,
    private val itemCount: Int,
    private val onItemVisible: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        trackVisibleCarouselItems(lifecycleOwner, listState, visibleRowCount, itemCount) { onItemVisible(it) }
    }
}

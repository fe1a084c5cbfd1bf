/*
 * Reports the indices of lazy list or grid items as they come into view. The two public trackers
 * supply the list- or grid-specific layout info and index mapping to the shared TrackVisibleItems.
 * That function watches the visible items with snapshotFlow and passes each changed list to a
 * VisibleItemsCollector. The samples show the wiring: a state remembered against the items, the
 * tracker, then the lazy layout using that same state.
 */
package com.ebay.kr.mage.compose.arch.ats

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable private fun LazyListSample(enabled: Boolean = true) {
  val items = listOf(0, 1, 2, 3).toImmutableList()
  // Keying on items gives a new item list a fresh scroll state as well as a fresh tracking effect.
  val state = remember(items) { LazyListState() }
  TrackVisibleItemsInLazyList(items = items, state = state, enabled = enabled, onItemVisible = ::onLazyListItemVisible)
  LazyColumn(state = state, content = ::lazyListContent)
}

private fun lazyListContent(scope: LazyListScope) {}

private fun onLazyListItemVisible(index: Int) {}

/**
 * With enabled false no effect is launched, and switching it to false cancels any running
 * collection.
 */
@Composable private fun <T> TrackVisibleItems(items: ImmutableList<Any?>, enabled: Boolean, lifecycleOwner: LifecycleOwner, getVisibleItems: () -> List<T>, mapToIndex: T.() -> Int, onItemVisible: (Int) -> Unit) {
  if (enabled) {
    // A change of lifecycleOwner or items restarts the effect with an empty seen set, so every
    // index visible at that moment is reported again.
    LaunchedEffect(lifecycleOwner, items) {
      // Collection stops when the lifecycle drops below RESUMED. Each return to RESUMED builds a
      // new collector with an empty set, so items on screen are reported again after resuming.
      lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // snapshotFlow re-reads the layout info whenever it changes, and distinctUntilChanged
        // drops equal consecutive lists. For example, visible indices {0,1} and then {1,2} report
        // 0, 1 and then only 2.
        snapshotFlow { getVisibleItems() }.distinctUntilChanged().collect(VisibleItemsCollector<T>(mapToIndex = mapToIndex, visibleIndices = Ref.ObjectRef<Set<Int>>().also { it.element = emptySet<Int>() }, onItemVisible = onItemVisible))
      }
    }
  }
}

/**
 * Grid variant: it reads the visible items from the grid's layout info and maps each one to its
 * index.
 */
@Composable fun TrackVisibleItemsInLazyGrid(items: ImmutableList<Any?>, state: LazyGridState, enabled: Boolean, lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current, onItemVisible: (Int) -> Unit) = TrackVisibleItems<LazyGridItemInfo>(items = items, enabled = enabled, lifecycleOwner = lifecycleOwner, getVisibleItems = { state.layoutInfo.visibleItemsInfo }, mapToIndex = LazyGridItemInfo::index, onItemVisible = onItemVisible)

private fun noOpGridPlaceholder() {}

@Composable private fun LazyGridSample(enabled: Boolean = true) {
  val items = listOf(0, 1, 2, 3).toImmutableList()
  val state = remember(items) { LazyGridState() }
  TrackVisibleItemsInLazyGrid(items = items, state = state, enabled = enabled, onItemVisible = ::onGridItemVisible)
  LazyVerticalGrid(columns = GridCells.Fixed(2), state = state, content = ::lazyGridContent)
}

private fun onGridItemVisible(index: Int) {}

private fun lazyGridContent(scope: LazyGridScope) {}

/**
 * List variant: it matches the grid tracker but reads LazyListState.layoutInfo.
 */
@Composable fun TrackVisibleItemsInLazyList(items: ImmutableList<Any?>, state: LazyListState, enabled: Boolean, lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current, onItemVisible: (Int) -> Unit) = TrackVisibleItems<LazyListItemInfo>(items = items, enabled = enabled, lifecycleOwner = lifecycleOwner, getVisibleItems = { state.layoutInfo.visibleItemsInfo }, mapToIndex = LazyListItemInfo::index, onItemVisible = onItemVisible)

private fun noOpListPlaceholder() {}

/**
 * [TrackVisibleItemsInLazyGrid] under the names the home recommendation grid passes: [data] are the
 * grid's items, [lazyGridState] its state, and [onPageChanged] hears each newly visible index.
 */
@Composable
fun TrackVisibleItemsInLazyGrid(
    data: ImmutableList<Any?>,
    lazyGridState: LazyGridState,
    isEnabled: Boolean,
    onPageChanged: (Int) -> Unit,
) = TrackVisibleItemsInLazyGrid(items = data, state = lazyGridState, enabled = isEnabled, onItemVisible = onPageChanged)

/*
 * Watches a lazy list's or grid's layout and calls onEvent with true the first time the item at
 * the given index is laid out as visible. Each function suspends in collect until its coroutine is
 * cancelled.
 */
package com.ebay.kr.main.domain.home.content.section.composable.v2module

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun trackMoreButtonInList(
    carouselListState: LazyListState,
    moreButtonColumnIndex: Int,
    onEvent: (Boolean) -> Unit,
) {
    // Local to this call, so relaunching the function lets it fire once more.
    var fired = false
    snapshotFlow {
        carouselListState.layoutInfo.visibleItemsInfo.any { it.index == moreButtonColumnIndex }
    }.distinctUntilChanged().collect { visible ->
        if (visible && !fired) {
            fired = true
            onEvent(visible)
        }
    }
}

suspend fun trackMoreButtonInGrid(
    gridState: LazyGridState,
    moreButtonIndex: Int,
    onEvent: (Boolean) -> Unit,
) {
    // As in the list version: reset per call, so onEvent fires at most once per launch.
    var fired = false
    snapshotFlow {
        gridState.layoutInfo.visibleItemsInfo.any { it.index == moreButtonIndex }
    }.distinctUntilChanged().collect { visible ->
        if (visible && !fired) {
            fired = true
            onEvent(visible)
        }
    }
}

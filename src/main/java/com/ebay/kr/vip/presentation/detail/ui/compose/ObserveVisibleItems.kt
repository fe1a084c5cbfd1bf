package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.home.model2.ItemComponentModelV2

private suspend fun observeVisibleItems(
    listState: LazyListState,
    trackedItems: MutableSet<Int>,
    rows: Int,
    items: List<ItemComponentModelV2>,
    onItemVisible: Function1<Any?, Any?>,
) {
    val visibleItemIndexesState = snapshotFlow {
        listState.layoutInfo.visibleItemsInfo
    }
    // collectLatest cancels an unfinished tracking pass when a newer layout arrives. snapshotFlow
    // emits only when the visible list changes.
    visibleItemIndexesState.collectLatest { visibleItems ->
        trackVisibleItems(visibleItems, rows, items, trackedItems, onItemVisible)
    }
}

/**
 * The item carousel's exposure effect, under the name ItemColumnCarousel's LaunchedEffect builds
 * it by (keyed on the list state, the list and the row count): [observeVisibleItems] over the
 * carousel's state, its chunked rows and its items, reporting to the section's exposure action;
 * [trackedItems] is the fresh set the carousel remembers for each new list.
 */
class `TitleAndItemsStaticModuleKt$ItemColumnCarousel$1$1`(
    private val listState: LazyListState,
    private val trackedItems: MutableSet<Int>,
    private val rows: Int,
    private val items: List<ItemComponentModelV2>,
    private val onItemVisible: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        observeVisibleItems(listState, trackedItems, rows, items, onItemVisible)
    }
}

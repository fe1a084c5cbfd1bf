package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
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

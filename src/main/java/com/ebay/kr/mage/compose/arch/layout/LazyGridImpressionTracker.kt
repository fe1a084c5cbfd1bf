package com.ebay.kr.mage.compose.arch.layout

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

/**
 * Reports the impressions of a lazy grid's items: while [enabled], each index of [items] that
 * comes on screen in [state] is handed to [onImpression] once (a new item list starts over).
 */
@Composable
fun LazyGridImpressionTracker(
    items: List<Any?>,
    state: LazyGridState,
    enabled: Boolean,
    onImpression: (Int) -> Unit,
) {
    val reported = remember(items) { HashSet<Int>() }
    LaunchedEffect(items, state, enabled) {
        if (!enabled) return@LaunchedEffect
        snapshotFlow { state.layoutInfo.visibleItemsInfo.map { it.index } }
            .collect { visible ->
                visible.filter { it in items.indices && reported.add(it) }.forEach(onImpression)
            }
    }
}

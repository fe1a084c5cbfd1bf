package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import app.home.model2.ItemComponentModelV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The theme-deal row's exposure effect, under the name ThemeDealRowSection's LaunchedEffect builds
 * it by (keyed on the row key, the list state and the items), as ThemeDealRowCompose's row does:
 * the first time the more cell (index items.size) shows while the end is not yet seen, the
 * carousel is told; each item is reported once (its tracking) when it scrolls into view, and an
 * index that leaves the viewport is forgotten, so it is reported again when it comes back.
 * [reported] is the set the row remembers per key and items.
 */
class `ThemeDealRowComposeKt$ThemeDealRowCompose$1$1$1`(
    private val listState: LazyListState,
    private val isEndCellVisible: Boolean,
    private val onEndCellVisibilityChanged: Function1<Any?, Any?>,
    private val reported: MutableSet<Any?>,
    private val items: List<ItemComponentModelV2>,
    private val onItemVisible: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collectLatest { visibleItems ->
                if (!isEndCellVisible && visibleItems.any { it.index == items.size }) {
                    onEndCellVisibilityChanged(false)
                }
                visibleItems.forEach { itemInfo ->
                    if (itemInfo.index !in reported) {
                        reported.add(itemInfo.index)
                        // The more cell has no entry in items, so it is never reported as an item.
                        items.getOrNull(itemInfo.index)?.let { item -> onItemVisible(item.tracking) }
                    }
                }
                reported.retainAll(visibleItems.map { it.index }.toSet())
            }
    }
}

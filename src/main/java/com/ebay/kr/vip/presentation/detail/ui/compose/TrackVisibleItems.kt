/*
 * Reports each item newly entering the visible columns once through onItemVisible, and drops items
 * that leave view so they report again when they return.
 */
package com.ebay.kr.vip.presentation.detail.ui.compose

import androidx.compose.foundation.lazy.LazyListItemInfo
import app.home.model2.ItemComponentModelV2

internal suspend fun trackVisibleItems(
    visibleItems: List<LazyListItemInfo>,
    rows: Int,
    items: List<ItemComponentModelV2>,
    trackedItems: MutableSet<Int>,
    onItemVisible: Function1<Any?, Any?>,
) {
    // Each visible column holds up to `rows` consecutive items.
    val indexes = buildList {
        for (item in visibleItems) {
            val start = item.index * rows
            // For example, with rows 3, column 2 covers items 6 until 9, capped at items.size for
            // a short last column.
            val end = minOf(start + rows, items.size)
            addAll(start until end)
        }
    }
    for (index in indexes) {
        if (trackedItems.add(index)) {
            items.getOrNull(index)?.let { onItemVisible.invoke(it.dataTracking) }
        }
    }
    trackedItems.retainAll(indexes.toSet())
}

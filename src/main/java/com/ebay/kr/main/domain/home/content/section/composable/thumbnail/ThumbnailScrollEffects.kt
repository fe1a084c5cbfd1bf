package com.ebay.kr.main.domain.home.content.section.composable.thumbnail

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

/**
 * The thumbnail strip's scroll effects (the Java ThumbnailComposables runs them as its
 * LaunchedEffect blocks), as the Kotlin ThumbnailA runs them: the greatest scroll distance
 * follows the viewport, the indicator's scroll fraction follows the visible items, and a new
 * item list starts at the first item.
 */
object ThumbnailScrollEffects {

    /** The strip's viewport size (an IntSize), the value the scroll range follows. */
    @JvmStatic
    fun viewportSize(listState: LazyListState): Any = listState.layoutInfo.viewportSize

    /** The strip's visible items, the value the scroll fraction follows. */
    @JvmStatic
    fun visibleItems(listState: LazyListState): Any = listState.layoutInfo.visibleItemsInfo

    /**
     * Keeps [scrollRange] at the greatest scroll distance in px: the content width [totalWidth]
     * (padding included) minus the viewport width, again whenever the viewport is resized.
     */
    @JvmStatic
    suspend fun trackScrollRange(listState: LazyListState, totalWidth: Float, scrollRange: MutableIntState) {
        snapshotFlow { listState.layoutInfo.viewportSize }
            .collect { size -> scrollRange.intValue = totalWidth.toInt() - size.width }
    }

    /**
     * Keeps [scrollFraction] at the part of [scrollRange] scrolled so far, rebuilt from the first
     * visible index on the assumption that every item is [itemWidthPx] wide with [itemSpacingPx]
     * between items (index 1 with a 30px offset, 180px items and 12px gaps: 222px).
     */
    @JvmStatic
    suspend fun trackScrollFraction(
        listState: LazyListState,
        itemWidthPx: Float,
        itemSpacingPx: Float,
        scrollRange: MutableIntState,
        scrollFraction: MutableFloatState,
    ) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect {
                val scrolledPx = listState.firstVisibleItemIndex * itemWidthPx +
                    listState.firstVisibleItemIndex * itemSpacingPx +
                    listState.firstVisibleItemScrollOffset
                val range = scrollRange.intValue
                scrollFraction.floatValue = if (range > 0) scrolledPx / range else 0f
            }
    }

    /** A new item list starts at the first item, which also sends the indicator back to the start. */
    @JvmStatic
    suspend fun scrollToStart(listState: LazyListState) {
        listState.scrollToItem(0)
    }
}

/*
 * Animates a lazy list so the item at index is scrolled into view.
 */
package com.ebay.kr.ralmelix.feature.common.tab

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToItem(listState: LazyListState, index: Int) {
    listState.animateScrollToItem(index)
}

/*
 * Binds a fixed item list to a composable so a lazy grid can draw each cell by its index.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ebay.kr.main.domain.home.content.section.viewholder.recommendation.viewdata.RecommendItemData

/** Renders the item at the given grid index together with [content]. */
class GridItemContentFunction(
    private val items: List<RecommendItemData>,
    private val content: @Composable (RecommendItemData, Int) -> Unit,
) {
    @Composable
    fun ItemContent(scope: LazyGridItemScope, index: Int) {
        // Indexing is unchecked, so the grid's item count must match items.size or this throws.
        // The scope argument is never passed to content.
        val item = items[index]
        content(item, index)
    }
}

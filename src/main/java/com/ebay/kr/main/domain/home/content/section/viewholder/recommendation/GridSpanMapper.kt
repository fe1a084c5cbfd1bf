/*
 * Adapts a per-item span function into the (scope, index) form a lazy grid's span lambda takes,
 * looking the item up by index.
 */
package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridSpanMapper(
    private val spanOf: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = mapSpan(scope, index)

    /**
     * The scope becomes the receiver of spanOf; an index past items throws.
     */
    fun mapSpan(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = spanOf(scope, items[index])
}

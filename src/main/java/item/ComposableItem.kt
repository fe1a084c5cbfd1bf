package item

import androidx.compose.runtime.Composable

/**
 * A cell of mage's lazy lists and grids that draws itself: the grid content
 * (com.ebay.kr.mage.compose.arch.compose.LazyGridItemContent) calls [content] for the item at each
 * index, from a plain list or from the paged items' snapshot. Written by part mage from that caller
 * (the package belongs to part root).
 */
interface ComposableItem {
    /** Draws this cell. */
    @Composable
    fun content()
}

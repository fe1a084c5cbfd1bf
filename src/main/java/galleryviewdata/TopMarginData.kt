package galleryviewdata

import viewdata.ViewDataBase

/**
 * The 8dp spacer row at the top of a two-column gallery; it carries nothing, so every top margin
 * is the same item with the same contents.
 */
class TopMarginData : ViewDataBase<TopMarginData>() {
    override fun isItemsSame(target: TopMarginData): Boolean = true

    override fun isContentsSame(target: TopMarginData): Boolean = true
}

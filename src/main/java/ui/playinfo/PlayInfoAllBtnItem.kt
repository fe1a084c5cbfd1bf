/*
 * Wraps an item number as a DiffableItem; identity is data-class equality on itemNo, so two null
 * numbers match.
 */
package ui.playinfo

import app.diff2.DiffableItem

data class PlayInfoAllBtnItem(
    @JvmField
    val itemNo: String?,
) : DiffableItem {
    /**
     * Any other type throws on the cast.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == other as PlayInfoAllBtnItem
    }

    override fun isContentsSame(other: Any): Boolean {
        val other = other as PlayInfoAllBtnItem

        return false
    }
}

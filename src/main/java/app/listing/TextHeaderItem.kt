/*
 * Filter-list row of text header data and a design name, always visible and selectable.
 */
package app.listing

import filter.FilterItem

data class TextHeaderItem(
    @JvmField
    val data: TextHeaderViewModelData?,
    val designName: String?
) : FilterItem {

    override fun getViewType(): Int = 2

    /**
     * other must be a TextHeaderItem and data non-null, or the cast or !! throws.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return data!! == (other as TextHeaderItem).data
    }

    /**
     * Data-class equality compares data and designName; a null other gives false.
     */
    override fun isItemsSame(other: Any?): Boolean {
        val newItem = other as TextHeaderItem?
        return this == newItem
    }

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = true
}

package app.listing

import filter.FilterItem

data class TextHeaderItem(
    val data: TextHeaderViewModelData?,
    val designName: String?
) : FilterItem {

    override val viewType: Int get() = 2

    override fun isContentsSame(other: Any?): Boolean {
        // Throws if this item's data is null or if other is not a TextHeaderItem.
        return data!! == (other as TextHeaderItem).data
    }

    override fun isItemsSame(other: Any?): Boolean {
        // Full data-class equality, so a differing designName makes the items different.
        val newItem = other as TextHeaderItem?
        return this == newItem
    }

    override val isExpandable: Boolean get() = false

    override val isHeader: Boolean get() = false

    override val isVisible: Boolean get() = true

    override val isDivider: Boolean get() = false

    override val isSelectable: Boolean get() = true
}

/*
 * Wraps one classified list, with its position and selection state, as a filter-list row of view
 * type 2. A diff matches rows by equals over all three values, so the same list at another index,
 * or with its selection flipped, counts as a different row.
 */
package app.listing

import filter.FilterItem

class ClassifiedKeywordItem(@JvmField val data: ClassifiedListData?, val index: Int, val selected: Boolean) : FilterItem {
    companion object {
        const val VIEW_TYPE = 2
    }

    override fun getViewType(): Int = VIEW_TYPE

    override fun isHeader(): Boolean = false

    override fun isDivider(): Boolean = false

    override fun isExpandable(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isItemsSame(other: Any?): Boolean {
        return equals(other)
    }

    /**
     * Always false, so a diff that finds a matching row still rebinds it.
     */
    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedKeywordItem) return false

        if (data != other.data) return false
        if (index != other.index) return false
        if (selected != other.selected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + index
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClassifiedKeywordItem(data=$data, index=$index, selected=$selected)"
    }
}

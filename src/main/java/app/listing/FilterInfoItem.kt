/*
 * Wraps filter info data as a fixed filter-list row: never a header, divider, expandable or
 * selectable, always visible, with view type 2. The item-identity check uses full equality, while
 * the content check compares only the wrapped data.
 */
package app.listing

import filter.FilterItem

class FilterInfoItem(@JvmField val data: FilterInfoViewModelData, val designName: String?) : FilterItem {
    override fun isHeader(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false
    override fun isDivider(): Boolean = false
    override fun getViewType(): Int = 2
    override fun isVisible(): Boolean = true

    override fun isItemsSame(other: Any?): Boolean = this == other

    /**
     * A designName change alone does not count as a content change. Because data is never null,
     * any other that is not a FilterInfoItem yields false.
     */
    override fun isContentsSame(other: Any?): Boolean =
        this.data == (other as? FilterInfoItem)?.data

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FilterInfoItem) {
            return false
        }
        if (this.data != other.data) {
            return false
        }
        if (this.designName != other.designName) {
            return false
        }
        return true
    }

    override fun toString(): String =
        "FilterInfoItem(data=$data, designName=$designName)"
}

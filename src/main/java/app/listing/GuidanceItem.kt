/*
 * Wraps guidance data and a design name as a filter row with fixed traits. Its view type is 2, and
 * it is always visible. It is never expandable, a header, a divider or selectable.
 */
package app.listing

import filter.FilterItem

class GuidanceItem (
    @JvmField
    val data: GuidanceViewModelData?,
    val designName: String?
) : FilterItem {

    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean
        = false

    override fun isHeader(): Boolean
        = false

    override fun isVisible(): Boolean
        = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GuidanceItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    /**
     * Compares only data and ignores designName. The argument must be a GuidanceItem, or the cast
     * throws ClassCastException.
     */
    override fun isContentsSame(other: Any): Boolean {
        return this.data == (other as GuidanceItem).data
    }

    /**
     * Uses full equality, so both data and designName must match. Two items can pass
     * isContentsSame and still fail this test.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == (other as GuidanceItem)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "GuidanceItem(data=$data, designName=$designName)"
    }
}

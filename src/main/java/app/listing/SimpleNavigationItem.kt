/*
 * Wraps navigation data, which may be null, plus a design name, as a row of a filtered list. It
 * reports view type 2, is visible, and is not a header, expandable, selectable or divider row. It
 * is not an exposable item and has no tracking data. Diffing treats rows as the same item only
 * when data and designName both match, and checks contents by data alone.
 */
package app.listing

import filter.FilterItem

class SimpleNavigationItem(
    @JvmField
    val data: SimpleNavigationData?,
    val designName: String?
) : FilterItem {

    override fun isVisible(): Boolean
        = true
    override fun getViewType(): Int
        = 2
    override fun isHeader(): Boolean
        = false
    override fun isExpandable(): Boolean
        = false
    override fun isSelectable(): Boolean
        = false
    override fun isDivider(): Boolean
        = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SimpleNavigationItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares data only; two null data fields count as the same.
     */
    override fun isContentsSame(o: Any?): Boolean {
        // Throws ClassCastException for any argument that is not a SimpleNavigationItem.
        val other = o as SimpleNavigationItem
        return data == other.data
    }

    /**
     * Goes through equals, so designName must match as well as data; any such pair then also
     * passes isContentsSame.
     */
    override fun isItemsSame(o: Any?): Boolean {
        val other = o as SimpleNavigationItem
        return equals(other)
    }

    override fun toString(): String {
        return "SimpleNavigationItem(data=$data, designName=$designName)"
    }
}

/*
 * Wraps air ticket finder data and a design name as a filter row with fixed traits. Its view type
 * is 2, and it is always visible. It is never expandable, a header, a divider or selectable. It is
 * internal, so it can only be used inside its own module.
 */
package app.listing

import filter.FilterItem

internal class MobileAirTicketFinderItem(
    @JvmField
    val data: MobileAirTicketFinderData?,
    val designName: String?,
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
        if (other !is MobileAirTicketFinderItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    /**
     * With null data and designName "a", the result is 31 * 0 + "a".hashCode(), which is 97.
     */
    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    /**
     * Compares only data, so two items that differ only in designName count as having the same
     * contents. The argument must be a MobileAirTicketFinderItem, or the cast throws.
     */
    override fun isContentsSame(other: Any): Boolean {
        return this.data == (other as MobileAirTicketFinderItem).data
    }

    /**
     * Requires both data and designName to match, which is stricter than isContentsSame.
     */
    override fun isItemsSame(other: Any): Boolean {
        return this == (other as MobileAirTicketFinderItem)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun toString(): String {
        return "MobileAirTicketFinderItem(data=$data, designName=$designName)"
    }
}

/*
 * Shows a star delivery filter as a view type 2 row, and diffing tells rows apart by the
 * description of the row's switch.
 */
package app.listing

import filter.FilterItem

internal class StarDeliveryFilterItem(
    @JvmField
    val data: StarDeliveryFilterData,
    private val designName: String?,
) : FilterItem {

    override fun getViewType(): Int = 2

    /**
     * Matches rows by the switch's description alone, and two rows whose filters are both null
     * also match. A newItem of any other type makes the cast throw.
     */
    override fun isItemsSame(newItem: Any?): Boolean = data.filter?.description == (newItem as StarDeliveryFilterItem).data.filter?.description

    /**
     * Ignores designName, unlike equals, so two items with the same data but a different
     * designName have the same contents yet are unequal.
     */
    override fun isContentsSame(newItem: Any?): Boolean = data == (newItem as StarDeliveryFilterItem).data

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StarDeliveryFilterItem) return false
        if (data != other.data) return false
        if (designName != other.designName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StarDeliveryFilterItem(data=$data, designName=$designName)"
    }
}

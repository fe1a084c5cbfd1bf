/*
 * Fixed filter row of view type 2 that pairs a nullable SortData with a filter type string.
 */
package filter

import app.listing.SortData

class SimpleFilterItem(
    val data: SortData?,
    val filterType: String?,
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    // Only the data is compared for content equality.
    override fun isContentsSame(other: Any) = data == (other as SimpleFilterItem).data

    /**
     * This is not a data class, so this means the same instance; filterType never takes part in
     * either check.
     */
    override fun isItemsSame(other: Any) = this == (other as SimpleFilterItem)
}

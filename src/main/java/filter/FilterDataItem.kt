/*
 * Fixed, always-visible filter row of view type 2 that wraps one nullable SortData.
 */
package filter

import app.listing.SortData

class FilterDataItem(
    @JvmField
    val data: SortData?,
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    /**
     * Only the wrapped data is compared, and two null data count as the same; other must be a
     * FilterDataItem or the cast throws.
     */
    override fun isContentsSame(other: Any) = data == (other as FilterDataItem).data

    /**
     * This is not a data class, so == here means the same instance.
     */
    override fun isItemsSame(other: Any) = this == (other as FilterDataItem)
}

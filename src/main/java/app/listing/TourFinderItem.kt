/*
 * Wraps tour-finder data as a visible, non-selectable filter-list row of view type 2.
 */
package app.listing

import filter.FilterItem

data class TourFinderItem(
    val data: TourFinderData?,
    val designName: String?,
) : FilterItem {
    /**
     * Data class equality on data and designName; the cast throws when other is of another type.
     */
    override fun isItemsSame(other: Any?) = this == other as TourFinderItem
    /**
     * Null data equals only null data.
     */
    override fun isContentsSame(other: Any?) = data == (other as TourFinderItem).data
    override fun isExpandable() = false
    override fun isHeader() = false
    override fun getViewType() = 2
    override fun isVisible(): Boolean = true
    override fun isDivider() = false
    override fun isSelectable() = false
}

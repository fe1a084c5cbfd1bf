package app.listing

import filter.FilterItem

data class TourFinderItem(
    val data: TourFinderData?,
    val designName: String?,
) : FilterItem {
    /**
     * Throws if other is not a TourFinderItem.
     */
    override fun isItemsSame(other: Any?) = this == other as TourFinderItem
    /**
     * Precondition: data is non-null, or the !! throws.
     */
    override fun isContentsSame(other: Any?) = data!! == (other as TourFinderItem).data
    override val isExpandable = false
    override val isHeader = false
    override val viewType = 2
    /**
     * Always true.
     */
    override val isVisible: Boolean get() = true
    override val isDivider = false
    override val isSelectable = false
}

/*
 * Wraps banner data as a visible, non-selectable filter-list row of view type 2.
 */
package app.listing

import filter.FilterItem

data class BrandDaBannerItem(
    @JvmField
    val data: BannerViewModelData?,
    val designName: String?,
) : FilterItem {
    override fun isItemsSame(other: Any?) = this == other as BrandDaBannerItem
    /**
     * Throws when this item's data is null; a null data on the other side compares unequal.
     */
    override fun isContentsSame(other: Any?) = data!! == (other as BrandDaBannerItem).data
    override fun isExpandable() = false
    override fun isHeader() = false
    override fun getViewType() = 2
    override fun isVisible() = true
    override fun isDivider() = false
    override fun isSelectable() = false
}

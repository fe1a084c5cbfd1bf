/*
 * Wraps banner data as an always-visible filter row of view type 2 that is never a header,
 * divider, expandable or selectable.
 */
package app.listing

import filter.FilterItem

data class BottomDaBannerItem(
    @JvmField
    val data: BannerViewModelData?,
    val designName: String?
) : FilterItem {

    override fun getViewType(): Int = 2

    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false

    override fun isContentsSame(other: Any?): Boolean {
        // Requires other to be a BottomDaBannerItem and this item's data to be non-null, or the
        // cast or the !! throws.
        other as BottomDaBannerItem
        return data!! == other.data
    }

    override fun isItemsSame(other: Any?): Boolean =
        this == (other as BottomDaBannerItem)
}

/*
 * Internal list row of view type 2 wrapping optional satisfaction rating data; it is hidden, not
 * selectable and compared by its data.
 */
package app.listing

import filter.FilterItem

internal data class SatisfactionRatingItem(
    @JvmField
    val data: SatisfactionRatingViewModelData?,
    val designName: String?,
): FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = false

    override fun isDivider(): Boolean = false

    /**
     * The !! throws when this item's data is null; otherwise data-class equality compares keyword,
     * both texts and the rating.
     */
    override fun isContentsSame(o: Any?): Boolean {
        val item = o as SatisfactionRatingItem
        return data!!.equals(item.data)
    }

    /**
     * Data-class equality over data and designName.
     */
    override fun isItemsSame(o: Any?): Boolean = equals(o as SatisfactionRatingItem)

    override fun isSelectable(): Boolean = false
}

/*
 * Data-class filter row of view type 2 that pairs a nullable TrackedLinkData with a filter type
 * string.
 */
package filter

import app.listing.TrackedLinkData

data class MoreCloseItem(
    val data: TrackedLinkData?,
    val filterType: String?,
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    /**
     * Both checks use the generated equals, so items match only when data and filterType are both
     * equal.
     */
    override fun isContentsSame(other: Any) = this == (other as MoreCloseItem)

    override fun isItemsSame(other: Any) = this == (other as MoreCloseItem)
}

/*
 * Fixed filter row of view type 2 that wraps one nullable CommonHeaderViewModelData.
 */
package filter

import app.listing.CommonHeaderViewModelData

class FilterSelectItem(
    @JvmField
    val data: CommonHeaderViewModelData?,
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    /**
     * Content matches when the wrapped data is equal, and two null data count as equal; other must
     * be a FilterSelectItem or the cast throws.
     */
    override fun isContentsSame(other: Any) = data == (other as FilterSelectItem).data

    /**
     * This is not a data class, so this is identity.
     */
    override fun isItemsSame(other: Any) = this == (other as FilterSelectItem)
}

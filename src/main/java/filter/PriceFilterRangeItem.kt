/*
 * Data-class filter row of view type 2 that wraps one PriceRangeData preset.
 */
package filter

data class PriceFilterRangeItem(
    @JvmField
    val data: PriceRangeData?,
) : FilterItem {
    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    /**
     * Both checks use data-class equality, so a change to the preset's bounds or isSelected makes
     * the item differ.
     */
    override fun isContentsSame(other: Any) = this == (other as PriceFilterRangeItem)

    override fun isItemsSame(other: Any) = this == (other as PriceFilterRangeItem)
}

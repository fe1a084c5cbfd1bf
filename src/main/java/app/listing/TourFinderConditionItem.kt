/*
 * Turns a filter tag and its position into a diffable tour finder condition row, with display
 * texts fixed at construction.
 */
package app.listing

import app.diff2.DiffableItem

data class TourFinderConditionItem(
    @JvmField
    val index: Int,
    @JvmField
    val data: FilterTag
) : DiffableItem {

    @JvmField
    val title: String =
        data.name?.altText ?: ""

    @JvmField
    val subtitle: String =
        data.name?.text ?: ""

    /**
     * The same item means the same tag value, and its contents change when the selection, the
     * disabled state or the position changes.
     */
    override fun isContentsSame(other: Any?): Boolean =
        (other as TourFinderConditionItem).data.isSelected == data.isSelected
                && other.data.isDisabled == data.isDisabled
                && other.index == index

    override fun isItemsSame(other: Any?): Boolean =
        (other as TourFinderConditionItem).data.value == data.value
}

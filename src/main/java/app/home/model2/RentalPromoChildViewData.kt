/*
 * Wraps a PromotionPair as a diffable list item.
 */
package app.home.model2

import app.diff2.DiffableItem

data class RentalPromoChildViewData(
    val data: PromotionPair,
): DiffableItem {
    /**
     * Item and content sameness both compare data alone; another type throws on the cast.
     */
    override fun isItemsSame(newItem: Any) = data == (newItem as RentalPromoChildViewData).data
    override fun isContentsSame(newItem: Any) = data == (newItem as RentalPromoChildViewData).data
}

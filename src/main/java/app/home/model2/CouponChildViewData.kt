/*
 * Wraps a CouponPromoInfo as a diffable list item.
 */
package app.home.model2

import app.diff2.DiffableItem

data class CouponChildViewData(
    val data: CouponPromoInfo,
): DiffableItem {
    /**
     * The cast throws ClassCastException for another type; sameness is data-class equality on
     * data.
     */
    override fun isItemsSame(newItem: Any) = equals(newItem as CouponChildViewData)

    // 내용은 항상 다른 것으로 처리
    override fun isContentsSame(newItem: Any): Boolean {
        newItem as CouponChildViewData
        return false
    }
}

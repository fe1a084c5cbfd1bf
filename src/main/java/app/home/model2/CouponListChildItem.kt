/*
 * Wraps one coupon campaign model as a diffable child row of a coupon list.
 */
package app.home.model2

import app.diff2.DiffableItem

/**
 * 쿠폰 캠페인 하위 아이템.
 */
class CouponListChildItem(val data: CouponComponentModel):DiffableItem {

    /**
     * Identity is equality of the whole model, so any field the model's equals compares makes a
     * different item.
     */
    override fun isItemsSame(otherItem: Any): Boolean {
        otherItem as CouponListChildItem
        return data == otherItem.data
    }

    /**
     * Contents compare only the action button model; an argument of another type fails the cast.
     */
    override fun isContentsSame(otherItem: Any): Boolean {
        otherItem as CouponListChildItem
        return data.actionButtonComponentModel == otherItem.data.actionButtonComponentModel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponListChildItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "CouponListChildItem(data=$data)"
    }
}

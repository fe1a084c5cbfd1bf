/*
 * Diffable list row wrapping one optional coupon component; both identity and content checks come
 * down to comparing that component after casting the other item.
 */
package app.lupin.list

import app.diff2.DiffableItem
import com.ebay.kr.ralmelix.lupin.popcorn.data.LupinCouponComponent

data class LupinCouponListItem(
    @JvmField
    val data: LupinCouponComponent?,
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean {
        return this == o as LupinCouponListItem
    }

    override fun isContentsSame(o: Any): Boolean {
        return this.data == (o as LupinCouponListItem).data
    }
}

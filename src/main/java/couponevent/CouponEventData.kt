package couponevent

import com.ebay.kr.vip.presentation.option.events.CouponEvent

/**
 * A coupon event of the item page's option sheet (ItemOptionViewModel.couponEventData): open the
 * coupon page at [url] for the stock [stockNo] (its quantity, price and discount, and the stocks
 * that already hold coupons, as "optionKey,stockNo" entries each closed by a DEL character), or,
 * for a logged-out user, [LOGIN_REQUIRED].
 */
data class CouponEventData(
    val event: CouponEvent,
    val couponCode: String? = null,
    val url: String? = null,
    val stockNo: Int = -1,
    val quantity: Int = 0,
    val price: Long = 0L,
    val discount: Long = 0L,
    val appliedStocks: String? = null,
) {
    companion object {
        /** The user must log in before a coupon can be downloaded. */
        @JvmField
        val LOGIN_REQUIRED = CouponEventData(CouponEvent.LOGIN)
    }
}

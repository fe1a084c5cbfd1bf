package app.action

/**
 * Coupon request action; url and state may both be null.
 */
data class RequestCoupon(
        val url: String?,
        val state: CouponState?,
) : ActionSlot

/*
 * Carries a coupon request's nullable URL and CouponState as an ActionSlot, exposed as Java
 * fields.
 */
package app.action

data class RequestCoupon(
        @JvmField val url: String?,
        @JvmField val state: CouponState?,
) : ActionSlot

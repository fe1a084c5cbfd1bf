/*
 * Carries a landing URL request's nullable URL and CouponState as an ActionSlot, exposed as Java
 * fields.
 */
package app.action

data class RequestLandingUrl(
        @JvmField val url: String?,
        @JvmField val state: CouponState?,
) : ActionSlot

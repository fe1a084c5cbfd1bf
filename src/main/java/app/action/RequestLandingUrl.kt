package app.action

/**
 * Landing url request action; url and state may be null.
 */
data class RequestLandingUrl(
        val url: String?,
        val state: CouponState?,
) : ActionSlot

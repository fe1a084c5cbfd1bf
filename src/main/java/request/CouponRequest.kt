package request

/**
 * A coupon step the option sheet asks its fragment to take (ItemOptionEventHandler): with
 * [CouponType.LOGIN] the member login page opens first; with [CouponType.OPEN] the coupon layer
 * opens on [url], posting [body].
 */
data class CouponRequest(
    val type: CouponType,
    val url: String? = null,
    val body: String? = null,
)

/** What a [CouponRequest] asks for. */
enum class CouponType {
    LOGIN,
    OPEN,
}

package request

/**
 * A coupon request from the item option sheet (vip's ItemOptionEventHandler answers it): sign in
 * first ([CouponType.LOGIN]) or open the coupon layer with the request's [url] and [body]
 * ([CouponType.OPEN]).
 */
class CouponRequest(
    val type: CouponType,
    val url: String?,
    val body: String?,
)

/** What a [CouponRequest] asks for. */
enum class CouponType {
    LOGIN,
    OPEN,
}

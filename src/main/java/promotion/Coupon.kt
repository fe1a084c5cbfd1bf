/*
 * UploadResult variant that carries coupon promotion display info.
 */
package promotion

data class Coupon(
    val data: CouponPromoUiInfo,
) : UploadResult()

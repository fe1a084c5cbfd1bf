/*
 * Coupon promotion texts and URL, with string and drawable resource ids defaulting when omitted.
 */
package promotion

data class CouponPromoUiInfo(
    @JvmField
    val exposeText1: String?,
    @JvmField
    val exposeText2: String?,
    val superDealPromotionStringResId: Int = R.string.super_deal_promotion_coupon,
    val couponDrawableResId: Int = R.drawable.shared_ic_multi_cash_coupon,
    val promotionUrl: String?,
)

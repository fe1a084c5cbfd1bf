package cartparams

import com.google.gson.annotations.SerializedName

/**
 * One coupon of a cart request line (CartItemRequest.orderCoupons): the master number of a coupon
 * applied to the line.
 */
data class CouponParam(
    @SerializedName("couponMasterNo") val couponMasterNo: String? = null,
)

package coupons

import com.google.gson.annotations.SerializedName
import links.LinkTracking

/** A coupon offered in a compose list: its number and the tracking of its download click. */
data class CouponItem(
    @SerializedName("couponNo") val couponNo: String? = null,
    @SerializedName("tracking") val tracking: LinkTracking? = null,
)

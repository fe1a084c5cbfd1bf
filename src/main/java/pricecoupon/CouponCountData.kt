package pricecoupon

/** The number of coupons a price block offers; screen readers read the count. */
data class CouponCountData(val count: Int)

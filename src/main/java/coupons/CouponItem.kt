package coupons

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * A coupon a button downloads, as the coupon click (app.compose.layout.ActionDispatcher kind 15)
 * reads it: the value the download request sends ([couponNo]) and the click's tracking. The item
 * card's coupon button model (CouponActionData, which ActionCouponComposableKt hands to that kind)
 * is one.
 */
interface CouponItem {
    val couponNo: String?
    val tracking: UTSTrackingDataV2?
}

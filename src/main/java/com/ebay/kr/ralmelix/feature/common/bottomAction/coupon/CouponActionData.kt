package com.ebay.kr.ralmelix.feature.common.bottomAction.coupon

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.common.bottomAction.coupon.ActionCouponState.CouponState
import coupons.CouponItem

/**
 * The item card's coupon button, as ActionCouponComposable draws it: the colours and the
 * texts per state, the loading animation, and the state, count and count exposure the button
 * starts from. coupon.CouponButtonMapper builds it from the server's action button.
 *
 * @param backgroundColor 버튼 배경 색상 (null draws the border instead)
 * @param contentColor 아이콘, 텍스트 색상
 * @param borderColor 버튼 테두리 색상
 * @param idleText 쿠폰 받기 전 텍스트
 * @param completedText 쿠폰 받은 후 텍스트
 * @param errorText 쿠폰 요청 실패 텍스트
 * @param lottieUrl 로딩 Lottie Json 의 Url (null or blank uses the bundled one)
 * @param couponState 처음 상태
 * @param availableCouponCount 사용가능한 쿠폰 개수
 * @param isCouponCountExpose 쿠폰 개수 노출 여부
 */
data class CouponActionData(
    @JvmField val backgroundColor: String?,
    @JvmField val contentColor: String?,
    @JvmField val borderColor: String?,
    @JvmField val idleText: String?,
    @JvmField val completedText: String?,
    @JvmField val errorText: String?,
    @JvmField val lottieUrl: String?,
    @JvmField val couponState: CouponState,
    @JvmField val availableCouponCount: Int,
    @JvmField val isCouponCountExpose: Boolean,
) : ActionCouponUiState, CouponItem {
    /** The value the coupon download request sends (the event's eventApplyEncStr); set by the mapper. */
    override var couponNo: String? = null

    /** The click's UTS tracking (the event's uts); set by the mapper. */
    override var tracking: UTSTrackingDataV2? = null
}

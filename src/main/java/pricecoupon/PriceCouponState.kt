package pricecoupon

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * A price block's coupon line: its texts (null draws nothing) after an icon of [iconWidth] dp
 * loaded from [iconUrl], read out as [iconDescription].
 */
data class PriceCouponState(
    val couponText: List<DisplayText>? = null,
    val iconUrl: String? = null,
    val iconDescription: String? = null,
    val iconWidth: Int = 0,
)

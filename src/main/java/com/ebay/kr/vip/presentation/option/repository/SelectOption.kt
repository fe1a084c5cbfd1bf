package com.ebay.kr.vip.presentation.option.repository

import com.ebay.kr.mage.ui.common.DisplayText

/**
 * An option the buyer has chosen, kept while its coupon-applied price is asked for
 * ([ItemOptionRepository.requestItemOptionCouponPrice] fills the price and its texts in).
 */
class SelectOption(
    val optionNo: String,
    var couponAppliedPrice: String? = null,
    var couponAppliedPriceTexts: List<DisplayText>? = null,
)

package com.ebay.kr.vip.presentation.option.viewholders.option

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.presentation.option.viewmodels.DiscountTextInfo

// The names DiscountGuideViewHolder reads a DiscountTextInfo by: its display texts, and the
// condition count and discount count that fill the "$condition$" and "$num$" placeholders.

val DiscountTextInfo.displayTexts: List<DisplayText>
    get() = discountDisplayTexts

val DiscountTextInfo.condition: Int?
    get() = conditionCount

val DiscountTextInfo.num: Int?
    get() = discountCount

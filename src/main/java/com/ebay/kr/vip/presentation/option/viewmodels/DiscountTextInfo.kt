/*
 * Holds discount display texts with optional bundle tags and condition and discount counts.
 */
package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.ui.common.DisplayText

data class DiscountTextInfo(
    val discountDisplayTexts: List<DisplayText>,
    @JvmField
    val bundleDiscountTag: List<String>?,
    val conditionCount: Int?,
    val discountCount: Int?
)

package com.ebay.kr.mage.common.extension

/**
 * Numbers as the screens write them, grouped by thousands ([PriceFormatter]): the option sheet's
 * price, the fresh-food cart total, and the web view's capture file stamp (the current time in
 * milliseconds). Written by part app-ui from its callers (WebViewImageHelper, CalcOptionViewHolder,
 * SmileFreshStaticModuleHeaderViewHolder).
 */
object DateFormatter {
    @JvmStatic
    fun format(value: Number): String = PriceFormatter.format(value)

    @JvmStatic
    fun toPriceString(price: Number): String = PriceFormatter.format(price)
}

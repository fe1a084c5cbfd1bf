package com.ebay.kr.mage.common.extension

import java.text.DecimalFormat

/** Prices as the screens show them: grouped by thousands, e.g. 12000 gives "12,000". */
object PriceFormatter {
    private val format = ThreadLocal.withInitial { DecimalFormat("#,###") }

    @JvmStatic
    fun format(price: Number): String = format.get()!!.format(price)

    @JvmStatic
    fun formatPrice(price: Number): String = format(price)

    @JvmStatic
    fun toDisplayString(price: Number): String = format(price)
}

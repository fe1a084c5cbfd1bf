package com.ebay.kr.mage.common.extension

import java.text.DecimalFormat

/**
 * Counts and amounts as the screens show them: grouped by thousands (12000 gives "12,000"), the
 * way [PriceFormatter] writes prices.
 */
object NumberFormatter {
    private val grouped = ThreadLocal.withInitial { DecimalFormat("#,###") }

    @JvmStatic
    fun format(value: Number): String = grouped.get()!!.format(value)

    @JvmStatic
    fun formatNumber(value: Long): String = format(value)

    /** [formatNumber] of a value that may be missing; a missing value shows as an empty text. */
    @JvmStatic
    fun formatNullableNumber(value: Long?): String = value?.let { format(it) } ?: ""
}

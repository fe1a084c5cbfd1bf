package com.ebay.kr.mage.common.extension

import java.text.DecimalFormat

/** Counts and amounts as the screens show them: grouped by thousands, e.g. 12000 gives "12,000". */
object NumberFormatter {
    private val format = ThreadLocal.withInitial { DecimalFormat("#,###") }

    @JvmStatic
    fun format(value: Number): String = format.get()!!.format(value)

    @JvmStatic
    fun formatNumber(value: Long): String = format(value)

    /** [formatNumber], with no number giving an empty text. */
    @JvmStatic
    fun formatNullableNumber(value: Long?): String = if (value == null) "" else format(value)
}

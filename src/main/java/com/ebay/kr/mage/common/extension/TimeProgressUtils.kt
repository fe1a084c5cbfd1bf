package com.ebay.kr.mage.common.extension

import java.text.NumberFormat
import java.util.Locale

/** The time and amount figures the deal and cart rows show. */
object TimeProgressUtils {
    /**
     * How much of the sale window [startTime, endTime] (epoch millis) has passed at [currentTime],
     * in percent: 0 before it opens, 100 once it has closed (or when the window is empty).
     */
    @JvmStatic
    fun getProgress(currentTime: Long, startTime: Long, endTime: Long): Int {
        if (endTime <= startTime || currentTime >= endTime) return 100
        if (currentTime <= startTime) return 0
        return ((currentTime - startTime) * 100 / (endTime - startTime)).toInt()
    }

    /** An amount with thousands separators, e.g. 12345 as "12,345". */
    @JvmStatic
    fun formatAmount(amount: Long): String = NumberFormat.getNumberInstance(Locale.KOREA).format(amount)
}

/** [TimeProgressUtils.getProgress] under the name the grid's timer holders call. */
fun calculateTimeProgress(currentTime: Long, startTime: Long, endTime: Long): Int =
    TimeProgressUtils.getProgress(currentTime, startTime, endTime)

/** [TimeProgressUtils.getProgress] under the name the time deal's card holders call. */
fun getTimeProgress(currentTime: Long, startTime: Long, endTime: Long): Int =
    TimeProgressUtils.getProgress(currentTime, startTime, endTime)

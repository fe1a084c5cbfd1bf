package com.ebay.kr.mage.common.extension

/**
 * The number as a Long, with no value (null) or no number (NaN) read as 0; fractions are cut
 * toward zero and values past Long's range stay at its ends.
 */
fun Double?.toSafeLong(): Long = if (this == null || isNaN()) 0L else toLong()

package com.ebay.kr.mage.common.extension

/**
 * The number as a Long, with no value (null) or no number (NaN) read as 0; fractions are cut
 * toward zero and values past Long's range stay at its ends.
 */
fun Double?.toSafeLong(): Long = if (this == null || isNaN()) 0L else toLong()

/** The number the text holds ("1290", "12.5"), with no text or no number in it read as 0. */
fun String?.toSafeDouble(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0

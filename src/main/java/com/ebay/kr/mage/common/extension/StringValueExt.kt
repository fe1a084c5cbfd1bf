package com.ebay.kr.mage.common.extension

/** True for a colour string that Color.parseColor reads: "#RRGGBB" or "#AARRGGBB". */
fun String?.isColorString(): Boolean =
    this != null && Regex("^#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})$").matches(trim())

/**
 * The number this text holds, read with its grouping commas and spaces dropped ("12,345" gives
 * 12345); null when it holds none.
 */
fun String.parseNumber(): Number? =
    replace(",", "").trim().let { it.toLongOrNull() ?: it.toDoubleOrNull() }

/** This text cut to at most [maxLength] characters; null stays null. */
fun String?.truncate(maxLength: Int): String? =
    this?.let { if (it.length > maxLength) it.substring(0, maxLength) else it }

package com.ebay.kr.mage.common.extension

/**
 * The whole number a displayed count or price holds ("1,290" is 1290): digits after an optional
 * minus sign, with thousands separators and spaces ignored; 0 when there is none or it overflows.
 */
fun String?.parseInt(): Int {
    val cleaned = this?.replace(",", "")?.trim().orEmpty()
    return cleaned.toIntOrNull() ?: cleaned.takeWhile { it == '-' || it.isDigit() }.toIntOrNull() ?: 0
}

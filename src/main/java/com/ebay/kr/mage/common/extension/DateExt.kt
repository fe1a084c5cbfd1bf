package com.ebay.kr.mage.common.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * This date formatted with [pattern] (a SimpleDateFormat pattern) in [locale]; null when the
 * pattern is not a valid one (callers fall back to an empty label).
 */
fun Date.toFormattedString(pattern: String, locale: Locale = Locale.getDefault()): String? =
    try {
        SimpleDateFormat(pattern, locale).format(this)
    } catch (e: IllegalArgumentException) {
        null
    }

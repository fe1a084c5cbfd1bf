package com.ebay.kr.mage.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates of the API, which sends them as text. */
object TimeUtils {
    /** The formats the API uses, the fullest first. */
    private val formats = listOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

    /**
     * Reads a date such as "2024-05-01T10:30:00", "2024-05-01 10:30:00" or "2024-05-01" (device
     * time zone); null when the text is missing or in none of these forms.
     */
    @JvmStatic
    fun parseDate(text: String?): Date? {
        if (text.isNullOrBlank()) return null
        for (pattern in formats) {
            val format = SimpleDateFormat(pattern, Locale.KOREA).apply { isLenient = false }
            try {
                return format.parse(text.trim()) ?: continue
            } catch (e: ParseException) {
                // tries the next form
            }
        }
        return null
    }
}

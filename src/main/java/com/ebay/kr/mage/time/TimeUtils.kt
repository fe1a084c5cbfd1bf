package com.ebay.kr.mage.time

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates of the API, which sends them as text. */
object TimeUtils {
    /** A cache lifetime of [hours] hours (see durationOf). */
    @JvmStatic
    fun cacheTime(hours: Number): TimeDuration = durationOf(hours)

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

    /** The device's current time in milliseconds. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    @JvmStatic
    fun currentTime(): Long = now()

    @JvmStatic
    fun currentTimeMillis(): Long = now()

    /** Whether the date in [text] (see [parseDate]) has passed; false when it cannot be read. */
    @JvmStatic
    fun isAfterTime(text: String?): Boolean {
        val date = parseDate(text) ?: return false
        return now() > date.time
    }

    /** The date in [text] (see [parseDate]) as a cookie's Expires value, e.g. "Wed, 01 May 2024 01:30:00 GMT"; the text itself when it cannot be read. */
    @JvmStatic
    fun toCookieExpires(text: String): String {
        val date = parseDate(text) ?: return text
        return SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(date)
    }

    @JvmStatic
    fun format(text: String): String = toCookieExpires(text)
}

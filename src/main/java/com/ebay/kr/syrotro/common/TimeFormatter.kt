package com.ebay.kr.syrotro.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Broadcast times of the live-shopping API ("yyyy-MM-dd'T'HH:mm:ss", read in the default time
 * zone) to epoch milliseconds, and durations to "HH:mm:ss" countdown texts.
 */
object TimeFormatter {

    private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** A null or unparseable time gives 0, the epoch. */
    @JvmStatic
    fun parseTime(text: String?): Long {
        if (text.isNullOrEmpty()) return 0L
        return try {
            SimpleDateFormat(DATE_PATTERN, Locale.ROOT).parse(text)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }

    @JvmStatic
    fun toMillis(text: String?): Long = parseTime(text)

    /** Whole hours, minutes and seconds of [millis]; a negative duration shows as 00:00:00. */
    @JvmStatic
    fun formatTime(millis: Long): String {
        val totalSeconds = (millis / 1000).coerceAtLeast(0)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds)
    }

    @JvmStatic
    fun formatDuration(millis: Long): String = formatTime(millis)

    @JvmStatic
    fun format(millis: Long): String = formatTime(millis)

    /** The player's play position, in the same HH:mm:ss form. */
    @JvmStatic
    fun formatPlayTime(millis: Long): String = formatTime(millis)
}

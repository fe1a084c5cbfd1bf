/*
 * Maps a conversation id to a stable avatar color from the alternate palette, and a display name
 * to a one-letter initial; both fall back when the input is empty.
 */
package com.ralmelix.elbenix.im.conversation

import androidx.compose.ui.graphics.Color

object AvatarColors {
    val palette = listOf(
        Color(0xFF68BAFD),
        Color(0xFF9AA6B3),
        Color(0xFF63D3E0),
        Color(0xFFABABFE),
        Color(0xFF92AFFD),
        Color(0xFFCD95F6)
    )
    
    val altPalette = listOf(
        Color(0xFFA0CBFF),
        Color(0xFFBFBFF4),
        Color(0xFF9DDBEC)
    )

    val defaultColor = Color(0xFF6A6A6A)
    
    @JvmStatic
    @JvmName("colorFor")
    fun colorFor(targetId: String): Color {
        if (targetId.isEmpty()) return defaultColor
        
        // Stable color from the leading number of the id
        val colors = altPalette
        val size = colors.size
        // Matches an optional sign and digits after leading spaces; an id with no leading number
        // maps to 0.
        val digits = Regex("^\\s*([+-]?\\d+)").find(targetId)?.groupValues?.get(1)
        val number = if (digits != null) {
            // A digit run too long for Long saturates toward its sign, so an oversized id still
            // gets a consistent color.
            digits.toLongOrNull() ?: if (digits.startsWith("-")) Long.MIN_VALUE else Long.MAX_VALUE
        } else {
            0L
        }
        val count = size.toLong()
        // Floored modulo keeps the index in range for negative numbers: "-7" gives (-1 + 3) % 3 =
        // 2.
        return colors[((number % count + count) % count).toInt()]
    }
    
    @JvmStatic
    fun initialOf(name: String?): String {
        if (name.isNullOrBlank()) return "?"
        // First character of the first non-empty word, uppercased
        val first = name.split(' ').firstOrNull { it.isNotEmpty() }?.first()
        return first?.uppercase() ?: "?"
    }
}

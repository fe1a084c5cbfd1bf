package com.ebay.kr.main.domain.home.content.section.data

import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * A thumbnail section (ThumbnailA): its round shortcuts, in order, and the colour of the thumb of
 * the scroll indicator under them.
 */
data class ThumbnailSection(
    val items: List<ThumbnailItem> = emptyList(),
    val indicatorColorCode: String? = null,
) {
    /** The indicator thumb's colour as sent (#RRGGBB or #AARRGGBB); the title colour when missing or unreadable. */
    fun indicatorColor(): Color =
        runCatching { Color(android.graphics.Color.parseColor(indicatorColorCode)) }.getOrDefault(AppColors.titleText())
}

package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The theme colours as a 58dp strip behind the carousel's heading and cards: one colour fills it,
 * several make a linear gradient; a null or empty list draws nothing (as ThemeDealCarouselKt's
 * ColorStrip does).
 */
@Composable
internal fun ColorIndicator(
    themeColors: List<Color>?,
    modifier: Modifier = Modifier,
) {
    if (themeColors.isNullOrEmpty()) return
    val background = if (themeColors.size == 1) {
        Modifier.background(themeColors.first(), RectangleShape)
    } else {
        Modifier.background(Brush.linearGradient(themeColors))
    }
    Box(modifier = modifier.fillMaxWidth().height(58.dp).then(background))
}

package com.ebay.kr.main.domain.home.content.section.viewholder.recommendation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import theme.AppTheme

/** What a recommendation card's badge image shows while it loads: the drawable [id]. */
@Composable
fun placeholderPainter(@DrawableRes id: Int): Painter = painterResource(id)

/**
 * What a recommendation card's badge image shows while it loads when no drawable is given: the
 * app's placeholder colour (as GDSThumbnail fills a missing image).
 */
@Composable
fun rememberPlaceholderPainter(): Painter {
    val color = AppTheme.placeholderColor()
    return remember(color) { ColorPainter(color) }
}

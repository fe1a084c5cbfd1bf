/*
 * Draws a full-width strip of fixed height, filled with one solid color or a linear gradient
 * across the given colors, and draws nothing when no colors are given.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BackgroundGradient(
    colors: List<Color>,
    modifier: Modifier = Modifier,
    height: Dp = 58.dp
) {
    // Returning before the Box means no layout is emitted, so the caller's modifier takes up no
    // space.
    if (colors.isEmpty()) return
    // One color gets a solid fill because a linear gradient needs at least two colors.
    val fill = if (colors.size == 1) {
        Modifier.background(colors.first())
    } else {
        // With default offsets the gradient runs diagonally from the top-left to the bottom-right
        // corner.
        Modifier.background(Brush.linearGradient(colors))
    }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .then(fill)
    )
}

/*
 * Draws a 48dp circular "more" button with a centred right-arrow icon, in two overloads: one with
 * a solid background and a caller-chosen icon tint, and one with a gradient background and a white
 * icon. In both, an outer Box takes the caller's modifier and centres the inner circle, so the
 * caller controls size and placement while the circle and its tap area keep fixed dimensions. The
 * second overload needs its own JVM name because both overloads erase to the same JVM signature:
 * Color is an inline Long, and a nullable function type erases like a non-null one.
 */
package com.ebay.kr.main.domain.home.content.section.composable.themedeal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.R

/**
 * Solid variant: the circle is filled with bgColor, the arrow is tinted with iconColor, and
 * onClick is required.
 */
@Composable
fun MoreButton(
    modifier: Modifier = Modifier,
    bgColor: Color,
    iconColor: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Modifier order matters here: padding comes before size and background, so the shape is
        // 56dp wide and 48dp tall, with the circle drawn 8dp in from the start edge; clickable
        // comes first, so the whole 56dp including the padding is tappable.
        Box(
            modifier = Modifier
                .clickable { onClick() }
                .padding(start = 8.dp)
                .size(48.dp)
                .background(
                    color = bgColor, shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) overrides the parent's TopStart for this child, so the 24dp
            // arrow sits 12dp in from each edge of the 48dp circle.
            Icon(
                painter = painterResource(id = R.drawable.ic_more_right_arrow),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = iconColor
            )
        }
    }
}

/**
 * The more button over a gradient from [backgroundStartColor] to [backgroundEndColor] (the theme
 * deal row's end cell, whose colours light up once the end of the row is seen); the arrow is
 * white.
 */
@Composable
@JvmName("GradientMoreButton")
fun MoreButton(
    modifier: Modifier = Modifier,
    backgroundStartColor: Color,
    backgroundEndColor: Color,
    onClick: (() -> Unit)?
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .clickable { onClick?.invoke() }
                .padding(start = 8.dp)
                .size(48.dp)
                .background(
                    brush = androidx.compose.ui.graphics.Brush.linearGradient(
                        listOf(backgroundStartColor, backgroundEndColor)
                    ),
                    shape = CircleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_more_right_arrow),
                contentDescription = "",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
    }
}

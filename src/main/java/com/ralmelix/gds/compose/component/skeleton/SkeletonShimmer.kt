package com.ralmelix.gds.compose.component.skeleton

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * The loading placeholder of GDSSkeletonView: the mask drawable [maskRes] filled with
 * [skeletonBackgroundColor], with a white band [shimmerWidth] wide sweeping across it from left to
 * right. The band is clear at its edges and [shimmerPeakAlpha] opaque in its middle; one sweep takes
 * [durationMillis] after a pause of [repeatDelayMillis], and sweeps repeat while it is shown. The
 * band is drawn only where the mask is.
 */
@Composable
fun SkeletonShimmer(
    @DrawableRes maskRes: Int,
    skeletonBackgroundColor: Color,
    shimmerPeakAlpha: Float,
    shimmerWidth: Dp,
    durationMillis: Int,
    repeatDelayMillis: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val drawable = remember(maskRes) { AppCompatResources.getDrawable(context, maskRes) }
    val painter = rememberDrawablePainter(drawable)
    val transition = rememberInfiniteTransition(label = "skeleton")
    val progress by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, delayMillis = repeatDelayMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer",
    )
    Image(
        painter = painter,
        contentDescription = null,
        colorFilter = ColorFilter.tint(skeletonBackgroundColor),
        modifier = modifier
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent {
                drawContent()
                val band = shimmerWidth.toPx()
                // The band starts just left of the mask and ends just right of it.
                val start = -band + (size.width + band) * progress
                drawRect(
                    brush = Brush.horizontalGradient(
                        0f to Color.White.copy(alpha = 0f),
                        0.5f to Color.White.copy(alpha = shimmerPeakAlpha),
                        1f to Color.White.copy(alpha = 0f),
                        startX = start,
                        endX = start + band,
                    ),
                    blendMode = BlendMode.SrcAtop,
                )
            },
    )
}

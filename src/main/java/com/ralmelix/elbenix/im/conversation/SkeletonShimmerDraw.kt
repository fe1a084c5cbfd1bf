package com.ralmelix.elbenix.im.conversation

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The chat list skeleton's shimmer: a band [bandWidth] pixels wide, painted with [brush] (a
 * horizontal gradient over the same width), that [progress] (0 to 1) moves from just before the
 * left edge to just past the right edge.
 */
class SkeletonShimmerDraw(
    private val bandWidth: Float,
    private val progress: State<Float>,
    private val brush: Brush,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val left = -bandWidth + progress.value * (size.width + bandWidth)
            drawContext.transform.translate(left, 0f)
            try {
                drawRect(brush = brush, topLeft = Offset.Zero, size = Size(bandWidth, size.height))
            } finally {
                drawContext.transform.translate(-left, 0f)
            }
        }
    }
}

package drawing

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The draw block of a skeleton shimmer (the messaging skeleton hands it to drawWithCache):
 * the skeleton [painter] is drawn across the full width from the top, and a white band [bandWidth]
 * dp wide, at [alpha] in its middle and clear at its edges, is drawn over the skeleton's shapes
 * only. [progress] (0 to 1) moves the band from just left of the area to just right of it.
 * [kind] 1 is the skeleton shimmer; it is the only kind made.
 */
class ShimmerDrawer(
    private val bandWidth: Float,
    private val painter: Painter,
    private val alpha: Float,
    private val progress: State<Float>,
    private val kind: Int,
) : (CacheDrawScope) -> DrawResult {

    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val band = bandWidth.dp.toPx()
        onDrawBehind {
            val intrinsic = painter.intrinsicSize
            // Fill the width, keeping the skeleton's aspect ratio when it has one.
            val height = if (intrinsic.isUnspecifiedOrEmpty()) size.height
                else size.width * intrinsic.height / intrinsic.width
            with(painter) { draw(Size(size.width, height)) }
            val start = progress.value * (size.width + band) - band
            val brush = Brush.horizontalGradient(
                colors = listOf(Color.White.copy(alpha = 0f), Color.White.copy(alpha = alpha), Color.White.copy(alpha = 0f)),
                startX = start,
                endX = start + band,
            )
            drawRect(brush = brush, blendMode = BlendMode.SrcAtop)
        }
    }

    private fun Size.isUnspecifiedOrEmpty(): Boolean =
        this == Size.Unspecified || width <= 0f || height <= 0f
}

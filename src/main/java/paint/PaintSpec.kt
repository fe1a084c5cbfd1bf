package paint

import androidx.compose.ui.graphics.Brush

/** How an overlay is painted: the brush its area is filled with. */
class PaintSpec(private val brush: Brush) {
    fun brush(): Brush = brush
}

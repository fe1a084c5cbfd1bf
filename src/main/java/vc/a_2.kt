package vc

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * The radio indicator's draw block (AppUiUtils.RadioIndicator): a ring of [strokeWidth] dp around a
 * circle of [diameter] dp in the dot colour, and, while the animated dot radius is above 0, the filled
 * dot inside it. [kind] is the lambda's slot in its merged holder (0: this draw block).
 */
class a_2(
    private val strokeWidth: Float,
    private val dotColor: State<Color>,
    private val diameter: Float,
    private val dotRadius: State<Dp>,
    private val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val strokePx = Dp(strokeWidth).toPx()
            val color = dotColor.value
            drawCircle(color, Dp(diameter / 2f).toPx() - strokePx / 2f, center, style = Stroke(strokePx))
            val radius = dotRadius.value
            if (radius > Dp(0f)) {
                drawCircle(color, radius.toPx() - strokePx / 2f, center, style = Fill)
            }
        }
    }
}

/*
 * Copies a draw style onto the TextPaint each time text under this span is drawn. A style equal to
 * g_2.b only sets FILL, while an h_2 sets STROKE and fills in the stroke width, miter, join, cap
 * and path effect. Any other style throws NoWhenBranchMatchedException, and a null paint is
 * ignored.
 */
package app.text.styles

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.drawscope.d_2
import androidx.compose.ui.graphics.drawscope.g_2
import androidx.compose.ui.graphics.drawscope.h_2
import kotlin.NoWhenBranchMatchedException

/**
 * A span that applies a draw style to the text paint, so the text is either filled or stroked.
 * @param drawStyle the draw style.
 */
internal class DrawStyleSpan(
    val drawStyle: d_2
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        paint?.let {
            when (drawStyle) {
                g_2.b -> it.style = Paint.Style.FILL
                is h_2 -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.b
                    it.strokeMiter = drawStyle.c
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other value falls
                    // back to MITER.
                    it.strokeJoin = when (drawStyle.e) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; any other value falls
                    // back to BUTT.
                    it.strokeCap = when (drawStyle.d) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // When the style has no path effect, null is assigned, which clears any effect
                    // left on the paint.
                    it.pathEffect = drawStyle.f?.a
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

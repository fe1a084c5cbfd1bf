package com.ralmelix.elbenix.im.message.detail.input

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The picker's plus button glyph when it has no icons of its own: a plus of two strokes through the
 * centre in [tint] (a raw Color value), which the button rotates by 45 degrees into a cross when
 * it is expanded.
 */
class PlusGlyphDraw(private val tint: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val color = Color(tint.toULong())
            val stroke = size.minDimension / 12f
            val middle = center
            drawLine(color, Offset(middle.x, 0f), Offset(middle.x, size.height), stroke, StrokeCap.Round)
            drawLine(color, Offset(0f, middle.y), Offset(size.width, middle.y), stroke, StrokeCap.Round)
        }
    }
}

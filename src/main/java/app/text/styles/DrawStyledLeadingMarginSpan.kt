/*
 * Draws a paragraph's leading-margin content with a fill or stroke style, plus an optional solid
 * color or shader brush. The reserved margin comes from comparing offsetX plus indent with
 * sizeWidth. Drawing happens only on the line where the span starts, centered vertically on that
 * line, and is handed to a DrawAction built from the packed offset, direction, canvas, paint and
 * position. Style, alpha, color and shader are set on the shared paint just before that action and
 * put back afterwards, so later text is unaffected.
 */
package app.text.styles

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.compose.ui.graphics.C_2
import androidx.compose.ui.graphics.Q_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.d_2
import androidx.compose.ui.graphics.drawscope.g_2
import androidx.compose.ui.graphics.drawscope.h_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.unit.Density
import kotlin.NoWhenBranchMatchedException
import kotlin.math.abs
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * A [LeadingMarginSpan] that draws its leading margin content with a [brush], an [alpha] and a
 * [drawStyle], so the content can be filled or stroked and drawn with a shader.
 */
internal class DrawStyledLeadingMarginSpan(
    val layerState: Shape,
    val offsetX: Float,
    val offsetY: Float,
    indent: Float,
    val brush: r_2?,
    val alpha: Float,
    val drawStyle: d_2,
    val density: Density,
    sizeWidth: Float
) : LeadingMarginSpan {

    /**
     * For example, sizeWidth 20.4, offsetX 4 and indent 30 give startMargin 34 and marginWidth 20
     * - 34 = -14.
     */
    val startMargin = (offsetX + indent).roundToInt()
    val marginWidth = sizeWidth.roundToInt() - startMargin

    /**
     * Only a negative marginWidth reserves space, equal to its absolute value (14 pixels in the
     * example above); when sizeWidth reaches at least startMargin, no margin is taken.
     */
    override fun getLeadingMargin(first: Boolean): Int =
        if (marginWidth < 0) abs(marginWidth) else 0

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Without a canvas nothing is drawn and the paint is left untouched.
        if (c == null) return
        // Vertical middle of the line; for example, top 10 and bottom 30 give 20.
        val yPos = (bottom + top) / 2f
        // The start is pulled back by startMargin and clamped at 0; for example, x 20 with
        // startMargin 34 gives 0.
        val drawX = (x - startMargin).let { if (it < 0) 0 else it }
        // The text must be Spanned, otherwise this cast throws ClassCastException.
        val spanned = text as Spanned
        // This method runs for every line of the paragraph, and this check limits drawing to the
        // line where the span begins.
        if (spanned.getSpanStart(this) != start) return
        p?.let {
            // Saved so the caller's style can be restored after drawing, because the same paint is
            // then used for the text.
            val previousStyle = it.style
            when (val drawStyle = drawStyle) {
                g_2.b -> {
                    it.style = Paint.Style.FILL
                }
                is h_2 -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = drawStyle.b
                    it.strokeMiter = drawStyle.c
                    // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; other values fall back
                    // to BUTT.
                    it.strokeCap = when (drawStyle.d) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; other values fall back
                    // to MITER.
                    it.strokeJoin = when (drawStyle.e) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    it.pathEffect = drawStyle.f?.a
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Offset packed into a Long: x in the high 32 bits, y in the low 32 bits.
            val packedOffset = (offsetX.toRawBits().toLong() shl 32) or
                (offsetY.toRawBits().toLong() and 0xffffffffL)
            // Built after the style is set so it draws with the prepared paint; exactly one of the
            // branches below invokes it once.
            val drawBlock = DrawAction(
                this@DrawStyledLeadingMarginSpan,
                packedOffset,
                dir,
                c,
                it,
                drawX,
                yPos
            )
            // Without a brush only alpha is applied: a NaN alpha leaves the paint's alpha alone,
            // otherwise it becomes round(255 * alpha), so 0.5 gives 128.
            if (brush == null) {
                val oldAlpha: Number? = when {
                    alpha.isNaN() -> null
                    else -> {
                        val tmp = it.alpha
                        it.alpha = round(255 * alpha).toInt()
                        tmp
                    }
                }
                drawBlock()
                // reset the alpha
                if (oldAlpha != null) it.alpha = oldAlpha.toInt()
            } else {
                when (brush) {
                    is SolidColor -> {
                        val oldColor = it.color
                        val oldAlpha = when {
                            alpha.isNaN() -> null
                            else -> {
                                val tmp = it.alpha
                                it.alpha = round(255 * alpha).toInt()
                                tmp
                            }
                        }
                        // Setting the color also replaces the paint's alpha with the color's own,
                        // so the next line scales that alpha by alpha instead; for example, a
                        // color alpha of 200 at 0.5 gives 100.
                        it.color = C_2.A(brush.a)
                        if (!alpha.isNaN()) it.alpha = round(it.alpha * alpha).toInt()
                        drawBlock()
                        // reset the color
                        it.color = oldColor
                        // reset the alpha
                        if (oldAlpha != null) it.alpha = oldAlpha.toInt()
                    }
                    is Q_2 -> {
                        // For a shader brush, the paint's shader is swapped for the one the brush
                        // returns for packedOffset, and both shader and alpha are restored after
                        // drawing.
                        val oldShader = it.shader
                        val oldAlpha = when {
                            alpha.isNaN() -> null
                            else -> {
                                val tmp = it.alpha
                                it.alpha = round(255 * alpha).toInt()
                                tmp
                            }
                        }
                        it.shader = brush.b(packedOffset)
                        drawBlock()
                        // reset the shader
                        it.shader = oldShader
                        // reset the alpha
                        if (oldAlpha != null) it.alpha = oldAlpha.toInt()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // reset the style
            it.style = previousStyle
        }
    }
}

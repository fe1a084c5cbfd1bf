package com.ebay.kr.mage.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span (an arrow or icon put into a text) drawn centred on the text line, with
 * [startMargin] and [endMargin] px of space before and after it. The drawable's bounds must be
 * set by the caller.
 */
class ArrowImageSpan(
    drawable: Drawable,
    private val startMargin: Int,
    private val endMargin: Int,
) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        startMargin + super.getSize(paint, text, start, end, fm) + endMargin

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = drawable
        val fontMetrics = paint.fontMetricsInt
        canvas.save()
        // The drawable's centre is put on the centre of the text between ascent and descent.
        val transY = y + fontMetrics.descent - (fontMetrics.descent - fontMetrics.ascent) / 2 -
            (drawable.bounds.bottom - drawable.bounds.top) / 2
        canvas.translate(x + startMargin, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}

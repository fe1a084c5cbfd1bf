package app.im.util

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Draws a marker-pen highlight behind each of [ranges] of [text] (an element is an IntRange or an
 * AnnotatedString.Range; other elements are skipped): on every line a range touches, a band of
 * [color] from the range's first to its last character, [heightRatio] of the line high, sitting on
 * the line's bottom and raised by [offset] pixels. Nothing is drawn before the text has a layout.
 */
fun DrawScope.drawTextHighlights(
    layoutResult: State<TextLayoutResult?>,
    ranges: List<*>,
    text: AnnotatedString,
    heightRatio: Float,
    color: Color,
    offset: Float,
) {
    val layout = layoutResult.value ?: return
    val length = text.length
    for (range in ranges) {
        val (start, end) = when (range) {
            is IntRange -> range.first to range.last + 1
            is AnnotatedString.Range<*> -> range.start to range.end
            else -> continue
        }
        val from = start.coerceIn(0, length)
        val to = end.coerceIn(0, length)
        if (from >= to) continue
        val firstLine = layout.getLineForOffset(from)
        val lastLine = layout.getLineForOffset(to - 1)
        for (line in firstLine..lastLine) {
            val lineStart = maxOf(from, layout.getLineStart(line))
            val lineEnd = minOf(to, layout.getLineEnd(line, visibleEnd = true))
            if (lineStart >= lineEnd) continue
            val left = layout.getHorizontalPosition(lineStart, usePrimaryDirection = true)
            val right = layout.getHorizontalPosition(lineEnd, usePrimaryDirection = true)
            val top = layout.getLineTop(line)
            val bottom = layout.getLineBottom(line)
            val bandHeight = (bottom - top) * heightRatio
            drawRect(
                color = color,
                topLeft = Offset(minOf(left, right), bottom - bandHeight - offset),
                size = Size(kotlin.math.abs(right - left), bandHeight),
            )
        }
    }
}

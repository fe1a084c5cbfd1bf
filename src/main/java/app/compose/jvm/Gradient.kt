// Java-callable builders of ui-graphics' LinearGradient, whose constructor is internal and takes
// Offset (an inline class) start and end points. Offsets are passed as their packed long (x in the
// high 32 bits, y in the low 32 bits), colours as boxed Colors. See README "Compose bridges for Java".
@file:JvmName("GradientJvm")

package app.compose.jvm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SolidColor

private fun offset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * LinearGradient(colors, stops, start, end) with the default tile mode (Clamp), as
 * Brush.linearGradient builds it: [colors] are boxed Colors, [stops] (or null for even spacing)
 * their positions from 0 to 1, [start] and [end] packed Offsets.
 */
fun linearGradient(colors: List<*>, stops: List<*>?, start: Long, end: Long): LinearGradient {
    val colorList = colors.map { it as Color }
    return if (stops == null) {
        Brush.linearGradient(colorList, offset(start), offset(end)) as LinearGradient
    } else {
        val pairs = colorList.indices.map { (stops[it] as Number).toFloat() to colorList[it] }.toTypedArray()
        Brush.linearGradient(*pairs, start = offset(start), end = offset(end)) as LinearGradient
    }
}

/**
 * Brush.horizontalGradient(colors) with its default start (0) and end (infinity) x positions: a
 * left-to-right LinearGradient, start (0, 0) and end (+infinity, 0).
 */
fun horizontalGradient(colors: List<*>): LinearGradient =
    Brush.horizontalGradient(colors.map { it as Color }) as LinearGradient

/**
 * Brush.verticalGradient(colors) with its default start (0) and end (infinity) y positions: a
 * top-to-bottom LinearGradient, start (0, 0) and end (0, +infinity).
 */
fun verticalGradient(colors: List<*>): LinearGradient =
    Brush.verticalGradient(colors.map { it as Color }) as LinearGradient

/**
 * Brush.Companion.horizontalGradient-8A-3gB4$default(colorStops, startX, endX, tileMode, mask) with
 * the tile mode left to its default (Clamp, mask bit 3): [colorStops] are pairs of a position from
 * 0 to 1 and a boxed Color, [startX] and [endX] in pixels.
 */
fun horizontalGradient(colorStops: Array<Pair<*, *>>, startX: Float, endX: Float, mask: Int): LinearGradient =
    Brush.horizontalGradient(
        *colorStops.map { (it.first as Number).toFloat() to (it.second as Color) }.toTypedArray(),
        startX = startX,
        endX = endX,
    ) as LinearGradient

/** SolidColor(color) with the colour as its raw long (SolidColor's constructor takes the inline Color). */
fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

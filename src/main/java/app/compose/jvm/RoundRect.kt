@file:JvmName("RoundRectJvm")

package app.compose.jvm

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect

/** A corner radius packed as CornerRadius keeps it: x in the high 32 bits, y in the low 32. */
private fun packed(radius: CornerRadius): Long =
    (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xFFFFFFFFL)

/** The packed CornerRadius of a packed value (the inverse of [packed]). */
private fun cornerRadius(packed: Long): CornerRadius =
    CornerRadius(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** RoundRect.topLeftCornerRadius, packed (Java cannot call the inline-class getter). */
fun topLeftCornerRadius(rect: RoundRect): Long = packed(rect.topLeftCornerRadius)

/** RoundRect.topRightCornerRadius, packed. */
fun topRightCornerRadius(rect: RoundRect): Long = packed(rect.topRightCornerRadius)

/** RoundRect.bottomRightCornerRadius, packed. */
fun bottomRightCornerRadius(rect: RoundRect): Long = packed(rect.bottomRightCornerRadius)

/** RoundRect.bottomLeftCornerRadius, packed. */
fun bottomLeftCornerRadius(rect: RoundRect): Long = packed(rect.bottomLeftCornerRadius)

/** RoundRect(left, top, right, bottom, ...) with each corner's radius given packed, from Java. */
fun roundRect(
    left: Float,
    top: Float,
    right: Float,
    bottom: Float,
    topLeft: Long,
    topRight: Long,
    bottomRight: Long,
    bottomLeft: Long,
): RoundRect = RoundRect(
    left, top, right, bottom,
    cornerRadius(topLeft), cornerRadius(topRight), cornerRadius(bottomRight), cornerRadius(bottomLeft),
)

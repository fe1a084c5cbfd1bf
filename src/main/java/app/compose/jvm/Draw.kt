// Java-callable bridges to DrawScope's `$default` synthetics whose JVM names carry a hyphen (Color,
// Offset and Size parameters: drawRect-n-J9OG0, drawCircle-VaOC9Bg). Color is passed as its raw long;
// an Offset or Size as its packed long (x or width in the high 32 bits, y or height in the low 32 bits,
// as float bits). The mask bits follow the library's parameter order. See README "Compose bridges for Java".
@file:JvmName("DrawJvm")

package app.compose.jvm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** DrawScope.drawRect-n-J9OG0$default: bit 1 topLeft (default Offset.Zero), bit 2 size (default what is left of the area), bit 3 alpha (1f), bit 4 style (Fill), bit 5 colorFilter (null); blendMode default. */
fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
    scope.drawRect(
        Color(color.toULong()),
        origin,
        if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0) Fill else style!!,
        if (mask and 32 != 0) null else colorFilter,
    )
}

/** DrawScope.drawCircle-VaOC9Bg$default: bit 1 radius (default half the area's smaller side), bit 2 center (the area's center), bit 3 alpha (1f), bit 4 style (Fill); colorFilter and blendMode default. */
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        Color(color.toULong()),
        if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        if (mask and 4 != 0) scope.center else offset(center),
        if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0) Fill else style!!,
    )
}

// Java-callable bridges to foundation's RoundedCornerShape functions whose JVM names carry a hyphen
// (Dp parameters: RoundedCornerShape-0680j_4, RoundedCornerShape-a9UjIt4 and its $default). Sizes
// travel as the raw float of their Dp. See README "Compose bridges for Java".
@file:JvmName("ShapeJvm")

package app.compose.jvm

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** CircleShape. */
@JvmField
val CIRCLE: RoundedCornerShape = CircleShape

/** RoundedCornerShape(size) with every corner [size] dp. */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), each in dp. */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

/** RoundedCornerShape-a9UjIt4$default: bits 0..3 leave topStart, topEnd, bottomEnd, bottomStart at 0 dp. */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
    roundedCornerShape(
        if (mask and 1 != 0) 0f else topStart,
        if (mask and 2 != 0) 0f else topEnd,
        if (mask and 4 != 0) 0f else bottomEnd,
        if (mask and 8 != 0) 0f else bottomStart,
    )

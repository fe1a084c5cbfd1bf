// Java-callable bridges to foundation-layout's OffsetKt functions whose JVM names carry a hyphen
// (Dp parameters: offset-VpY3zN4) or that are `$default` synthetics. Dp is passed as its raw float;
// a default mask means what the library's defaults say (both offsets default to 0.dp).
// Also ui-geometry's Offset boxing and unboxing (an inline class whose box-impl and unbox-impl
// javac cannot write). See README "Compose bridges for Java".
@file:JvmName("OffsetJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

/** modifier.offset(x, y) (OffsetKt.offset-VpY3zN4). */
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

/** OffsetKt.offset-VpY3zN4$default: bit 0 x, bit 1 y. */
fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
    modifier.offset(if (mask and 1 != 0) Dp(0f) else Dp(x), if (mask and 2 != 0) Dp(0f) else Dp(y))

/** Offset from its packed value (x's float bits in the high 32 bits, y's in the low 32), boxed. */
fun offsetBox(packed: Long): Any =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The packed value of a boxed Offset (x's float bits in the high 32 bits, y's in the low 32). */
fun offsetPacked(offset: Any?): Long {
    val value = offset as Offset
    return (value.x.toRawBits().toLong() shl 32) or (value.y.toRawBits().toLong() and 0xffffffffL)
}

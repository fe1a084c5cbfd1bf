// Java-callable bridges to ui-geometry's Offset boxing and unboxing (an inline class whose box-impl
// and unbox-impl javac cannot write). See README "Compose bridges for Java".
@file:JvmName("OffsetJvm")

package app.compose.jvm

import androidx.compose.ui.geometry.Offset

/** Offset from its packed value (x's float bits in the high 32 bits, y's in the low 32), boxed. */
fun offsetBox(packed: Long): Any =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** The packed value of a boxed Offset (x's float bits in the high 32 bits, y's in the low 32). */
fun offsetPacked(offset: Any?): Long {
    val value = offset as Offset
    return (value.x.toRawBits().toLong() shl 32) or (value.y.toRawBits().toLong() and 0xffffffffL)
}

// Java-callable bridges to IntOffset's boxing and unboxing (an inline class whose box-impl and
// unbox-impl javac cannot write).
// See README "Compose bridges for Java".
@file:JvmName("IntOffsetJvm")

package app.compose.jvm

import androidx.compose.ui.unit.IntOffset

/** IntOffset(x, y), boxed (as an offset lambda returns it). */
fun box(x: Int, y: Int): Any = IntOffset(x, y)

/** The packed value of a boxed IntOffset (x in the high 32 bits, y in the low 32), as an offset lambda returns it. */
fun packed(offset: Any?): Long {
    val value = offset as IntOffset
    return (value.x.toLong() shl 32) or (value.y.toLong() and 0xffffffffL)
}

/** IntOffset.plus of two packed offsets, packed (x in the high 32 bits, y in the low 32). */
fun plus(a: Long, b: Long): Long {
    val x = (a shr 32).toInt() + (b shr 32).toInt()
    val y = a.toInt() + b.toInt()
    return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}

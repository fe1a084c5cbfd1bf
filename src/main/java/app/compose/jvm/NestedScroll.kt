// A Java-implementable base for ui's NestedScrollConnection, whose members carry a hyphen in their
// JVM names (onPreScroll-OzD1aCk and the others: they take the inline classes Offset, Velocity and
// NestedScrollSource), which a Java class can neither override nor call. A Java connection extends
// JvmNestedScrollConnection and writes L/k0/g0/p with raw values instead: Offsets and Velocities
// packed into a long (x's float bits in the high 32 bits, y's in the low 32), the source as its int
// (1 a drag, 2 a fling's side effect). See README "Compose bridges for Java".
@file:JvmName("NestedScrollJvm")

package app.compose.jvm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

private fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun y(packed: Long): Float = Float.fromBits(packed.toInt())

/** A boxed Velocity from its packed long (what the shrunk code builds with new q1.p_2(packed)). */
fun velocity(packed: Long): Any = Velocity(x(packed), y(packed))

abstract class JvmNestedScrollConnection : NestedScrollConnection {
    /** onPreScroll(available, source), the Offsets packed. */
    abstract fun L(source: Int, available: Long): Long

    /** onPostScroll(consumed, available, source), the Offsets packed. */
    abstract fun k0(source: Int, consumed: Long, available: Long): Long

    /** onPreFling(available): the Velocity packed; returns a boxed Velocity. */
    abstract suspend fun g0(available: Long): Any?

    /** onPostFling(consumed, available): the Velocities packed; returns a boxed Velocity. */
    abstract suspend fun p(consumed: Long, available: Long): Any?

    final override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val r = L(source.hashCode(), pack(available.x, available.y))
        return Offset(x(r), y(r))
    }

    final override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val r = k0(source.hashCode(), pack(consumed.x, consumed.y), pack(available.x, available.y))
        return Offset(x(r), y(r))
    }

    final override suspend fun onPreFling(available: Velocity): Velocity = g0(pack(available.x, available.y)) as Velocity

    final override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        p(pack(consumed.x, consumed.y), pack(available.x, available.y)) as Velocity
}

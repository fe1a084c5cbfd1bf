// Java-callable bridges to ui's LayoutCoordinates members whose JVM names carry a hyphen (they take
// or return the inline classes Offset and IntSize: localToRoot-MK-Hz9U, getSize-YbymL2g), and to an
// IntSize handed over boxed (an onSizeChanged callback seen as Function1). Offsets and sizes travel
// as the raw long the shrunk code packs them in: x or width in the high 32 bits, y or height in the
// low 32 bits (Offset's coordinates as float bits). See README "Compose bridges for Java".
@file:JvmName("LayoutJvm")

package app.compose.jvm

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

/** [coordinates].localToRoot of the packed local offset, packed the same way. */
fun localToRoot(coordinates: LayoutCoordinates, offset: Long): Long {
    val local = Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt()))
    val root = coordinates.localToRoot(local)
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}

/** [coordinates].size packed as width and height. */
fun layoutSize(coordinates: LayoutCoordinates): Long = packed(coordinates.size)

/** A boxed IntSize (the argument of an onSizeChanged callback) packed as width and height. */
fun packedSize(size: Any?): Long = packed(size as IntSize)

private fun packed(size: IntSize): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** [scope].maxWidth in dp (BoxWithConstraintsScope.getMaxWidth-D9Ej5fM, a Dp). */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

/** A boxed Matrix (the argument of a callback over Matrix, seen as Function1) as its 16 values. */
fun matrixValues(matrix: Any?): FloatArray = (matrix as Matrix).values

/**
 * [root].transformFrom([coordinates], matrix) (LayoutCoordinates.transformFrom-EL8BTi8) for the
 * matrix held in [values]: the array is updated in place to map [coordinates]' local positions into
 * [root]'s.
 */
fun transformFrom(root: LayoutCoordinates, coordinates: LayoutCoordinates, values: FloatArray) =
    root.transformFrom(coordinates, Matrix(values))

/** GridItemSpan([span]), boxed for Java (a grid span lambda's result; GridItemSpan's box-impl cannot be called from Java). */
fun gridItemSpan(span: Int): Any = androidx.compose.foundation.lazy.grid.GridItemSpan(span)

// Java-implementable bases for ui's MeasurePolicy and ui-graphics' Shape, and Java-callable bridges
// for measuring. Their abstract members carry a hyphen in their JVM names (measure-3p2s80s,
// createOutline-Pq9zytI, Measurable.measure-BRTryo0: they take the inline classes Constraints and
// Size), which a Java class can neither override nor call. A Java policy or shape extends these and
// writes a(...) with the raw long instead: Constraints as their packed value, a Size as its width's
// float bits in the high 32 bits and its height's in the low 32. See README "Compose bridges for Java".
@file:JvmName("MeasureJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection

private val unboxConstraints = Constraints::class.java.getMethod("unbox-impl")

private val defaultIntrinsics = listOf("minIntrinsicWidth", "minIntrinsicHeight", "maxIntrinsicWidth", "maxIntrinsicHeight").map {
    MeasurePolicy::class.java.getMethod("access\$${it}\$jd", MeasurePolicy::class.java, IntrinsicMeasureScope::class.java, List::class.java, Int::class.javaPrimitiveType)
}

/** The packed value of [constraints] (Constraints keeps it internal; its boxed form hands it out). */
private fun packed(constraints: Constraints): Long = unboxConstraints.invoke(constraints) as Long

/**
 * A MeasurePolicy whose measuring is written in Java as [a]. The intrinsic measurements go to [b],
 * [c], [d] and [e] (min width, min height, max width, max height), which default to the interface's
 * own answers ([defaultB] ... [defaultE]).
 */
abstract class JvmMeasurePolicy : MeasurePolicy {
    abstract fun a(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    open fun b(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int = defaultB(scope, measurables, height)
    open fun c(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int = defaultC(scope, measurables, width)
    open fun d(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int = defaultD(scope, measurables, height)
    open fun e(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int = defaultE(scope, measurables, width)

    fun defaultB(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int = interfaceDefault(0, scope, measurables, height)
    fun defaultC(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int = interfaceDefault(1, scope, measurables, width)
    fun defaultD(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, height: Int): Int = interfaceDefault(2, scope, measurables, height)
    fun defaultE(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, width: Int): Int = interfaceDefault(3, scope, measurables, width)

    /** The interface's default body, reached through its own accessor (Kotlin cannot call super on a member extension). */
    private fun interfaceDefault(which: Int, scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, size: Int): Int =
        defaultIntrinsics[which].invoke(null, this, scope, measurables, size) as Int

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        a(this, measurables, packed(constraints))

    final override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        b(this, measurables, height)
    final override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        c(this, measurables, width)
    final override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        d(this, measurables, height)
    final override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        e(this, measurables, width)
}

/** A Shape whose outline is written in Java as [a], with the size packed as float bits. */
abstract class JvmShape : Shape {
    abstract fun a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline

    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        a((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL), layoutDirection, density)
}

/** Measurable.measure(Constraints) (measure-BRTryo0) with packed constraints. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** Constraints.copy$default: bits 0..3 keep minWidth, maxWidth, minHeight, maxHeight as they were. */
fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val c = Constraints(constraints)
    return packed(
        c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        )
    )
}

/** PaddingValues' paddings in dp: calculateLeftPadding / calculateRightPadding (u2uoSUM), top and bottom (D9Ej5fM). */
fun leftPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateLeftPadding(layoutDirection).value
fun rightPadding(padding: PaddingValues, layoutDirection: LayoutDirection): Float = padding.calculateRightPadding(layoutDirection).value
fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value
fun bottomPadding(padding: PaddingValues): Float = padding.calculateBottomPadding().value

/** Path.op(path1, path2, operation) (op-N5in7k0) with the operation's raw int (0 difference ... 2 union). */
fun op(path: Path, path1: Path, path2: Path, operation: Int): Boolean =
    path.op(path1, path2, listOf(PathOperation.Difference, PathOperation.Intersect, PathOperation.Union, PathOperation.Xor, PathOperation.ReverseDifference)[operation])

/** scope's placeable.placeWithLayer(IntOffset) (Placeable.PlacementScope.placeWithLayer-aW-9-wM$default) at a packed offset. */
fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.placeWithLayer(IntOffset((offset shr 32).toInt(), offset.toInt())) }
}

/** scope's placeable.placeRelativeWithLayer(IntOffset) (placeRelativeWithLayer-aW-9-wM$default) at a packed offset. */
fun placeRelativeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) {
    with(scope) { placeable.placeRelativeWithLayer(IntOffset((offset shr 32).toInt(), offset.toInt())) }
}

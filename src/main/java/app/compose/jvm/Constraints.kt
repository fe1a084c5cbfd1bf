@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Java-callable bridges to ui-unit's Constraints, an inline class over a packed long whose members
// (getMaxWidth-impl, unbox-impl) carry names javac cannot write. See README "Compose bridges for Java".
@file:JvmName("ConstraintsJvm")

package app.compose.jvm

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

/** The packed long of a boxed Constraints (as a lambda receives it). */
fun unbox(constraints: Any?): Long = (constraints as Constraints).value

/** Constraints.maxWidth of the packed constraints. */
fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

/** Constraints.maxHeight of the packed constraints. */
fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.maxHeight of a BoxWithConstraints scope (as its content lambda receives the scope). */
fun maxHeight(scope: BoxWithConstraintsScope): Int = scope.constraints.maxHeight

/** MeasurePolicy.measure (measure-3p2s80s) with the packed constraints. */
fun measure(
    policy: androidx.compose.ui.layout.MeasurePolicy,
    scope: androidx.compose.ui.layout.MeasureScope,
    measurables: List<androidx.compose.ui.layout.Measurable>,
    constraints: Long,
): androidx.compose.ui.layout.MeasureResult = with(policy) { scope.measure(measurables, Constraints(constraints)) }

/** Constraints.minWidth of the packed constraints. */
fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

/** Constraints.hasBoundedWidth of the packed constraints. */
fun hasBoundedWidth(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

/** Constraints(minWidth, maxWidth, minHeight, maxHeight) (ConstraintsKt.Constraints), packed. */
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    unbox(Constraints(minWidth, maxWidth, minHeight, maxHeight))

/**
 * ConstraintsKt.Constraints$default, packed: bits 0..3 leave minWidth 0, maxWidth Infinity,
 * minHeight 0, maxHeight Infinity (the library's defaults).
 */
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
    constraints(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight,
        if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    )

/** Constraints.offset(horizontal, vertical) (ConstraintsKt.offset-NN6Ew-U) of the packed constraints, packed. */
fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
    unbox(Constraints(constraints).offset(horizontal, vertical))

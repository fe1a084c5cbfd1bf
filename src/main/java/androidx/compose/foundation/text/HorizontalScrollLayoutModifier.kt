/*
 * Measures one child and reports a layout no wider than h(constraints), while the child itself may
 * be measured wider than that. The measure method picks the child constraints, measures once, caps
 * only the width and returns E_2.j's result, built from that width, the child's height and a Y_2
 * made from this modifier, the scope, the placeable and the capped width. Scroller position,
 * cursor offset, transformed text and the layout-result provider are constructor values that
 * equals and hashCode both use. Intrinsic sizes and modifier chaining are passed on to E_2 and
 * E0_2 helpers with this instance as the first argument.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.layout.E0_2
import androidx.compose.ui.layout.E_2
import androidx.compose.ui.layout.F_2
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.t_2
import androidx.compose.ui.node.K_2

class HorizontalScrollLayoutModifier(
    val scrollerPosition: F0,
    val cursorOffset: Int,
    val transformedText: androidx.compose.ui.text.input.F_2,
    val textLayoutResultProvider: Function0<*>
) : F_2 {
    override fun Z(l: Function1<Any?, Boolean>): Boolean = E0_2.a(this, l)

    override fun a(
        node: K_2,
        intrinsicMeasurable: t_2,
        width: Int
    ): Int = E_2.h(this, node, intrinsicMeasurable, width)

    override fun d(
        node: K_2,
        intrinsicMeasurable: t_2,
        width: Int
    ): Int = E_2.f(this, node, intrinsicMeasurable, width)

    override fun e(
        node: K_2,
        intrinsicMeasurable: t_2,
        height: Int
    ): Int = E_2.d(this, node, intrinsicMeasurable, height)

    override fun g(
        node: K_2,
        intrinsicMeasurable: t_2,
        height: Int
    ): Int = E_2.b(this, node, intrinsicMeasurable, height)

    /**
     * When measurable.s(g(constraints)) is below h(constraints) the incoming constraints are kept;
     * otherwise the child gets rebuilt constraints and its placeable can come back wider than the
     * layout it sits in.
     */
    override fun i(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // Content at least as wide as the field is measured with an unbounded max width so it can scroll
        val childConstraints = if (measurable.s(q1.a_2.g(constraints)) < q1.a_2.h(constraints)) {
            constraints
        } else {
            q1.a_2.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
        }
        val contentPlaceable = measurable.C(childConstraints)
        // Only the width is capped and the height is the child's own. Example: a 500-wide child
        // under h = 300 gives a 300-wide layout, while the placeable stays 500 wide.
        val layoutWidth = contentPlaceable.a.coerceAtMost(q1.a_2.h(constraints))
        val layoutHeight = contentPlaceable.b
        return E_2.j(
            measureScope,
            layoutWidth,
            layoutHeight,
            androidx.compose.foundation.text.Y_2(
                this,
                measureScope,
                contentPlaceable,
                layoutWidth,
                0
            )
        )
    }

    /**
     * Folds by handing the accumulator and this modifier to p and returning whatever p returns.
     */
    override fun l0(o: Any?, p: Function2<Any?, Any?, Any?>): Any? = p.invoke(o, this)

    override fun o(p: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = E0_2.c(this, p)

    /**
     * All four constructor values must match; the provider function is compared with its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    /**
     * Mixes the same four values that equals compares, with multiplier 31, so equal modifiers hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
            "scrollerPosition=$scrollerPosition, " +
            "cursorOffset=$cursorOffset, " +
            "transformedText=$transformedText, " +
            "textLayoutResultProvider=$textLayoutResultProvider" +
            ")"
    }
}

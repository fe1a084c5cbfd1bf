@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * The measure policy of an inline-DSL ConstraintLayout written out in Java: the [measurer] solves
 * [constraintSet] over the children, the layout takes the solved size and the measurer places the
 * children it measured. Both states are read so that a content change ([contentTracker]) or a
 * helper change ([remeasureRequesterState], which the layout's remeasure action toggles) measures
 * the layout again. [variant] names the caller's layout (2: the recent keyword section); every
 * variant measures and places the same way.
 */
internal class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<*>,
    @JvmField val variant: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // A fresh map per pass: the measurer fills it and the placement reads it.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value
        // 257 is ConstraintLayout's standard optimization level (Optimizer.OPTIMIZATION_STANDARD).
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, 257)
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            val scope = this
            with(measurer) { scope.performLayout(measurables, placeableMap) }
        }
    }
}

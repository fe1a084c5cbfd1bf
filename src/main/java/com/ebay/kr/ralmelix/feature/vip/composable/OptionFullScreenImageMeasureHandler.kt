/*
 * Placement lambda that keeps a Measurer2 together with the measurables and placeable map given at
 * construction, for use as a layout's placement block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class OptionFullScreenImageMeasureHandler(
    private val measurer: Measurer2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Forwards the same scope, measurables and placeableMap to measurer.performLayout on every call.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        // The casts are unchecked, so element types are not verified here and a mismatch surfaces
        // only when performLayout uses them.
        with(measurer) { scope.performLayout(measurables as List<Measurable>, placeableMap as MutableMap<Measurable, Placeable>) }
    }
}

/*
 * Places the measured children of a constraint layout. Invoking InlinedClass5 with a
 * PlacementScope runs measurer's performLayout within that scope, over measurables and
 * placeableMap. The casts require Measurable items, and Measurable keys mapped to Placeable
 * values.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.constraintlayout.compose.Measurer2

class InlinedClass5(
    val measurer: Measurer2,
    val measurables: List<*>,
    val placeableMap: Map<*, *>
) : (PlacementScope) -> Unit {
    override operator fun invoke(placementScope: PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables as List<androidx.compose.ui.layout.Measurable>, placeableMap as MutableMap<androidx.compose.ui.layout.Measurable, androidx.compose.ui.layout.Placeable>) }
    }
}

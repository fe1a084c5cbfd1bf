package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.ui.layout.o0
import androidx.constraintlayout.compose.y_2

class InlinedClass5(
    val measurer: y_2,
    val measurables: List<*>,
    val placeableMap: Map<*, *>
) : (o0) -> Unit {
    /**
     * Used as the placement block; all placing is left to measurer.f.
     */
    override operator fun invoke(placementScope: o0) {
        measurer.f(placementScope, measurables, placeableMap)
    }
}

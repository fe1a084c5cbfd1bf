package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.ui.layout.o0
import androidx.constraintlayout.compose.y_2

class OptionFullScreenImageMeasureHandler(
    private val measurer: y_2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>,
) : (o0) -> Unit {
    /**
     * Forwards the same scope, measurables and placeableMap to measurer.f on every call.
     */
    override fun invoke(scope: o0) {
        measurer.f(scope, measurables, placeableMap)
    }
}

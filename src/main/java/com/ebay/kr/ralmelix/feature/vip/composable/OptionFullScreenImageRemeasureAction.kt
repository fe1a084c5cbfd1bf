package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.o_2

class OptionFullScreenImageRemeasureAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: o_2,
) : () -> Unit {
    override fun invoke() {
        // Toggling makes every call a real state change; writing true twice would not.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.d = true
    }
}

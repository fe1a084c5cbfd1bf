package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.J_2
import androidx.constraintlayout.compose.k_2
import kotlinx.coroutines.channels.g_2

class OptionFullScreenImageAnchorAction(
    private val scope: k_2,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: g_2,
) : () -> Unit {
    /**
     * The first call seeds start and end with the same anchor; once both hold a value, later
     * anchors go to channel.
     */
    override fun invoke() {
        val anchor = J_2(scope.a.F_3())
        if (start.value != null && end.value != null) {
            channel.u(anchor)
        } else {
            start.value = anchor
            end.value = start.value
        }
    }
}

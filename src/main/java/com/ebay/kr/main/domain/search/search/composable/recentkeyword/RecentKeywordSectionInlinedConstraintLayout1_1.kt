package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.J_2
import androidx.constraintlayout.compose.k_2
import kotlinx.coroutines.channels.g_2

class InlinedClass4(
    val scope: k_2,
    val start: MutableState<J_2?>,
    val end: MutableState<J_2?>,
    val channel: g_2
) : () -> Unit {
    override fun invoke() {
        // A new J_2 is built from scope on every call and never reused.
        val ref = J_2(scope.a.F_3())
        // The first run seeds both states; later runs hand the new set to the channel.
        if (start.value == null || end.value == null) {
            start.value = ref
            // Both states hold the same object after the first run.
            end.value = start.value
        } else {
            channel.u(ref)
        }
    }
}

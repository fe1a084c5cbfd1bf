/*
 * Snapshots the current constraints of a ConstraintLayoutScope as a RawConstraintSet wrapping a
 * clone of its containerObject. The first call seeds the start and end states, and later calls
 * push the snapshot into channel. InlinedClass2 builds this and hands it to g_2.q.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package com.ebay.kr.main.domain.search.search.composable.recentkeyword

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel

class InlinedClass4(
    val scope: ConstraintLayoutScope,
    val start: MutableState<RawConstraintSet?>,
    val end: MutableState<RawConstraintSet?>,
    val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val ref = RawConstraintSet(scope.containerObject.clone())
        // The first run seeds both states; later runs hand the new set to the channel.
        if (start.value == null || end.value == null) {
            start.value = ref
            end.value = start.value
        } else {
            // trySend returns without suspending, and its result is not checked, so a set that the
            // channel does not accept is dropped.
            channel.trySend(ref)
        }
    }
}

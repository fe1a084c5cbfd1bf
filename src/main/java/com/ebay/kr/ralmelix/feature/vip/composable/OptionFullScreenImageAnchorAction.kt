// ConstraintLayoutBaseScope.containerObject is @PublishedApi internal, as the library's inline DSL reads it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Callback that snapshots the scope's container object: while start or end is still null it stores
 * the snapshot in both, otherwise it sends it over channel.
 */
class OptionFullScreenImageAnchorAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<ConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val anchor = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend does not suspend; if the channel refuses the value, the returned result is
            // ignored and this snapshot is lost.
            channel.trySend(anchor)
        } else {
            start.value = anchor
            end.value = start.value
        }
    }
}

/*
 * Watches a single gesture in the Initial pass, before child handlers, even if the down was
 * already consumed. When active is true, it consumes the up and calls the latest dismiss callback
 * only if the pointer's summed movement stayed within the touch slop. A larger move, or losing the
 * pointer, ends the watch without consuming anything, so scrolls and child clicks go on.
 */
package com.ralmelix.elbenix.im.message.detail

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp

suspend fun AwaitPointerEventScope.dismissKeyboardOnFirstTap(
    active: State<Boolean>,
    onDismissState: State<() -> Unit>,
) {
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    if (!active.value) return  // not active — let the gesture pass through

    val touchSlop = viewConfiguration.touchSlop
    var totalMaxMove = 0f
    var pointerId = down.id
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        val change = event.changes.firstOrNull { it.id == pointerId } ?: break
        if (change.changedToUp()) {
            // Pointer lifted
            if (totalMaxMove <= touchSlop) {
                // Small movement before lifting → tap, dismiss keyboard
                change.consume()
                onDismissState.value()
            }
            break
        }
        // Movement adds up as path length, not net displacement, so jitter of 5 px out and 5 px
        // back counts as 10 px against the slop.
        totalMaxMove += (change.position - change.previousPosition).getDistance()
        if (totalMaxMove > touchSlop) break  // scroll detected → pass through
    }
}

package com.ebay.kr.main.domain.search.search.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Waits for the next touch down, even if already consumed, and then clears the drag flag.
internal suspend fun AwaitPointerEventScope.releaseDrag(
    gesture: DragState,
) {
    // The Initial pass sees the down before children consume it, so every new touch clears the
    // flag.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    gesture.dragged = false
}

package com.ralmelix.elbenix.im.message.detail

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Consumes every change of each incoming pointer event.
private suspend fun AwaitPointerEventScope.consumeChanges() {
    // This loop never returns and stops only when the coroutine is cancelled.
    while (true) {
        awaitPointerEvent()
            .changes
            .forEach { change -> change.consume() }
    }
}

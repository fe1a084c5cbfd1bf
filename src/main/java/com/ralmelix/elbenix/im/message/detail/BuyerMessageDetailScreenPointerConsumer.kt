package com.ralmelix.elbenix.im.message.detail

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

private class BuyerMessageDetailScreenPointerConsumer {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Consumes every change until cancelled, so touches never reach what lies beneath.
        while (true) {
            awaitPointerEvent().changes.forEach { change ->
                change.consume()
            }
        }
    }
}

/** The pointer handlers of the screen's overlays. */
object BlockingPointerHandlers {
    /** Swallows every touch while the overlay is shown (BottomPanelContent's unblock overlay). */
    @JvmField
    val consumeAll = androidx.compose.ui.input.pointer.PointerInputEventHandler {
        awaitPointerEventScope { with(BuyerMessageDetailScreenPointerConsumer()) { invoke() } }
    }
}

package com.ralmelix.elbenix.im.message.detail

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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

/**
 * BuyerMessageDetailScreen's overlay pointer block, under the compiled lambda's name
 * PointerInputHandler (kind 1) hands to awaitPointerEventScope: consumes every change. The
 * argument is the lambda's completion slot (null).
 */
class `BuyerMessageDetailScreenKt$BuyerMessageDetailScreen$7$1$2$7$1$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val block: suspend AwaitPointerEventScope.() -> Unit = {
        with(BuyerMessageDetailScreenPointerConsumer()) { invoke() }
    }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

package com.ralmelix.elbenix.im.message.detail

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Consumes every change of each incoming pointer event.
private suspend fun AwaitPointerEventScope.consumeChanges() {
    // This loop never returns and stops only when the coroutine is cancelled.
    while (true) {
        awaitPointerEvent()
            .changes
            .forEach { change -> change.consume() }
    }
}

/**
 * BuyerChatEntryInputPanel's pointer block, under the compiled lambda's name PointerInputHandler
 * (kind 0) hands to awaitPointerEventScope: consumes every change, so touches never reach what
 * lies beneath the panel's overlay. The argument is the lambda's completion slot (null).
 */
class `BuyerChatEntryStateScreensKt$BuyerChatEntryInputPanel$1$5$1$1`(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (AwaitPointerEventScope, Continuation<Unit>) -> Any? {
    private val block: suspend AwaitPointerEventScope.() -> Unit = { consumeChanges() }

    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

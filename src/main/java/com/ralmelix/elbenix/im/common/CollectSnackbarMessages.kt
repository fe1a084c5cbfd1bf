/*
 * Passes each message from SnackbarMessageBus.messages to state.show, running as a coroutine body
 * on the given scope and continuation.
 */
package com.ralmelix.elbenix.im.common

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private suspend fun collectSnackbarMessages(
    lifecycle: Lifecycle,
    state: SnackbarHostState,
) {
    // Collection suspends until the flow ends or the coroutine is cancelled. Messages are handled
    // one at a time, in the order they are emitted.
    SnackbarMessageBus.messages.collect { message ->
        state.show(message)
    }
}

/**
 * IMSnackbarKt.rememberSnackbarHostState's effect (compiled lambda name; null completion): shows
 * the message bus's messages on the host state.
 */
class `IMSnackbarKt$rememberSnackbarHostState$1$1`(
    private val lifecycle: Lifecycle,
    private val state: SnackbarHostState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { collectSnackbarMessages(lifecycle, state) }

    /**
     * Starts block with no dispatcher and returns either its result or the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/*
 * After the given delay, calls onDismiss, but only while the snackbar is visible and its displayed
 * text is non-empty. The class runs this wait as a coroutine body on the given scope and
 * continuation.
 */
package com.ralmelix.elbenix.im.common

import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

private suspend fun autoDismissSnackbar(
    visible: Boolean,
    autoDismissDelayMs: Long,
    onDismiss: () -> Unit,
    displayedMessage: State<String>,
) {
    // Each of these checks runs once at start. A later change does not stop a wait that is already
    // running.
    if (!visible) return
    if (displayedMessage.value.isEmpty()) return
    // Long.MAX_VALUE means the snackbar never auto-dismisses. For example, 4000 waits 4 s, but
    // MAX_VALUE returns at once.
    if (autoDismissDelayMs == Long.MAX_VALUE) return
    // If the coroutine is cancelled during the wait, delay throws CancellationException and
    // onDismiss is skipped.
    delay(autoDismissDelayMs)
    onDismiss()
}

/**
 * GdsSnackbarKt.GdsSnackbar's timer effect (compiled lambda name; null completion): dismisses the
 * shown message after the duration.
 */
class `GdsSnackbarKt$GdsSnackbar$2$1`(
    private val visible: Boolean,
    private val autoDismissDelayMs: Long,
    private val onDismiss: () -> Unit,
    private val displayedMessage: State<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = {
        autoDismissSnackbar(visible, autoDismissDelayMs, onDismiss, displayedMessage)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

package com.ralmelix.elbenix.im.common

import kotlin.jvm.internal.FunctionReferenceImpl

private fun SnackbarHostState.dismiss() {
    // Only clears the pending message; no callback or result is reported.
    pendingMessage.value = null
}

/**
 * IMSnackbarKt.FloatingGdsSnackbarHost's dismiss callback (compiled name of the bound reference
 * `state::dismiss`): clears the host state's pending message.
 */
class `IMSnackbarKt$FloatingGdsSnackbarHost$2$1$1`(state: SnackbarHostState) :
    FunctionReferenceImpl(
        0,
        state,
        SnackbarHostState::class.java,
        "dismiss",
        "dismiss()V",
        0
    ), () -> Any? {

    override fun invoke(): Any? {
        (receiver as SnackbarHostState).dismiss()
        return Unit
    }
}

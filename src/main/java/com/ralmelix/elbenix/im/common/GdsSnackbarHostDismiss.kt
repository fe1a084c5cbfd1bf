package com.ralmelix.elbenix.im.common

import kotlin.jvm.internal.FunctionReferenceImpl

private fun SnackbarHostState.dismiss() {
    // Same effect as the floating variant: the pending message becomes null.
    pendingMessage.value = null
}

/**
 * IMSnackbarKt.GdsSnackbarHost's dismiss callback (compiled name of the bound reference
 * `state::dismiss`): clears the host state's pending message.
 */
class `IMSnackbarKt$GdsSnackbarHost$1$1$1$1`(state: SnackbarHostState) :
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

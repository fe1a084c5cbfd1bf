/*
 * When the UI state shows a successful submit, sets the dialog flag to true and resets the view
 * model's state. The class at the end runs this check as a coroutine body, given a scope and a
 * continuation.
 */
package com.ralmelix.elbenix.im.message.report

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal fun showSuccessDialogEffect(
    viewModel: MessageReportViewModel,
    state: State<UiState>,
    showSuccessDialog: MutableState<Boolean>,
) {
    if (state.value.submitSucceeded) {
        // This body only ever sets the flag to true, never back to false.
        showSuccessDialog.value = true
        viewModel.resetState()
    }
}

/**
 * MessageReportScreen's effect keyed by the submit's success (compiled lambda name; null
 * completion): opens the success dialog and resets the view model's state.
 */
class `MessageReportScreenKt$MessageReportScreen$1$1`(
    private val viewModel: MessageReportViewModel,
    private val state: State<UiState>,
    private val showSuccessDialog: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { showSuccessDialogEffect(viewModel, state, showSuccessDialog) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

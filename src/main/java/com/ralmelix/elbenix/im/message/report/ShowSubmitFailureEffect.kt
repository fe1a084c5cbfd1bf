/*
 * When the UI state shows a failed submit, posts a failure message to the snackbar bus and then
 * resets the view model's state. The class at the end runs this check as a coroutine body, given a
 * scope and a continuation.
 */
package com.ralmelix.elbenix.im.message.report

import androidx.compose.runtime.State
import com.ralmelix.elbenix.im.common.SnackbarMessageBus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal fun showSubmitFailureEffect(
    viewModel: MessageReportViewModel,
    state: State<UiState>,
) {
    // Reads the state's value when the body runs, so a state that is no longer failed by then
    // posts nothing.
    if (state.value.submitFailed) {
        SnackbarMessageBus.postMessage("신고 접수에 실패했습니다. 잠시 후 다시 시도해주세요.")
        // Resetting comes after posting, so the message is queued before the state changes.
        viewModel.resetState()
    }
}

/**
 * MessageReportScreen's effect keyed by the submit's failure (compiled lambda name; null
 * completion): posts the failure message and resets the view model's state.
 */
class `MessageReportScreenKt$MessageReportScreen$2$1`(
    private val viewModel: MessageReportViewModel,
    private val state: State<UiState>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { showSubmitFailureEffect(viewModel, state) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

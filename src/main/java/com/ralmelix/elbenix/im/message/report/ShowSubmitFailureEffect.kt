package com.ralmelix.elbenix.im.message.report

import androidx.compose.runtime.State
import com.ralmelix.elbenix.im.common.SnackbarMessageBus

internal fun showSubmitFailureEffect(
    viewModel: MessageReportViewModel,
    state: State<UiState>,
) {
    if (state.value.submitFailed) {
        // A fixed user-facing message; the failure's cause is not shown.
        SnackbarMessageBus.postMessage("신고 접수에 실패했습니다. 잠시 후 다시 시도해주세요.")
        viewModel.resetState()
    }
}

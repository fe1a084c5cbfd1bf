package com.ralmelix.elbenix.im.message.report

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal fun showSuccessDialogEffect(
    viewModel: MessageReportViewModel,
    state: State<UiState>,
    showSuccessDialog: MutableState<Boolean>,
) {
    if (state.value.submitSucceeded) {
        showSuccessDialog.value = true
        // The dialog flag is separate state, so resetState cannot hide it.
        viewModel.resetState()
    }
}

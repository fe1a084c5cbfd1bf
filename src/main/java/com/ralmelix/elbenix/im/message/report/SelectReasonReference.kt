package com.ralmelix.elbenix.im.message.report

import kotlinx.coroutines.flow.update

internal class SelectReasonReference(
    private val viewModel: MessageReportViewModel,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val current = viewModel.uiState.value
        // Out-of-range or unchanged indexes are ignored, so no redundant update happens.
        if (index != current.selectedIndex && index in current.reasons.indices) {
            viewModel.uiState.update { it.copy(selectedIndex = index) }
        }
    }
}

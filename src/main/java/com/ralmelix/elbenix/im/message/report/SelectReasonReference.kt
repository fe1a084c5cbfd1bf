/*
 * Changes the selected reason index in the view model's UI state and ignores clicks that would
 * change nothing or that point outside the current reasons list. The class at the end wraps this
 * as a bound function reference whose invoke returns Unit.
 */
package com.ralmelix.elbenix.im.message.report

import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectReasonReference(
    private val viewModel: MessageReportViewModel,
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        val current = viewModel.uiState.value
        // With three reasons, index 3 or -1 leaves the state untouched; picking the index already
        // selected also skips the update, so no needless state is emitted.
        if (index != current.selectedIndex && index in current.reasons.indices) {
            viewModel.uiState.update { it.copy(selectedIndex = index) }
        }
    }
}

/**
 * MessageReportScreen's reason click (compiled name of the bound reference
 * `viewModel::selectReason`): selects the reason at the index, as [SelectReasonReference] does.
 */
class `MessageReportScreenKt$MessageReportScreen$3$1$2$1`(viewModel: MessageReportViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        MessageReportViewModel::class.java,
        "selectReason",
        "selectReason(I)V",
        0
    ), (Int) -> Any? {
    private val select = SelectReasonReference(viewModel)

    override fun invoke(index: Int): Any? {
        select(index)
        return Unit
    }
}

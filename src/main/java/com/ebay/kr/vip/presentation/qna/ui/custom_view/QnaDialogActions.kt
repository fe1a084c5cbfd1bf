package com.ebay.kr.vip.presentation.qna.ui.custom_view

/**
 * The confirm action of a question sheet's result dialog (ComposeLambdaDispatcher kind 26): [selector]
 * picks the behaviour; 1 closes the sheet, as the confirm of its submit dialog does.
 */
class QnaDialogActions(private val fragment: QnaBottomSheetDialogFragment, private val selector: Int) : () -> Unit {
    override fun invoke() {
        if (selector == 1 && fragment.isAdded) {
            fragment.dismissNow()
        }
    }
}

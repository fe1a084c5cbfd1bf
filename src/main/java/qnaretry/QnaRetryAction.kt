package qnaretry

import com.ebay.kr.vip.presentation.qna.ui.custom_view.QnaBottomSheetDialogFragment
import qnaresult.QnaActionResult

/**
 * The confirm action of a question sheet's result dialog that sends the question again
 * (ComposeLambdaDispatcher kind 26): [attempt] is the number the result came with, and a non-zero
 * one sends it with the push request set, as the sheet's close button does. [selector] picks the
 * behaviour; 1 is the only one.
 */
class QnaRetryAction(
    private val result: QnaActionResult,
    private val attempt: Int,
    private val fragment: QnaBottomSheetDialogFragment,
    private val selector: Int,
) : () -> Unit {
    override fun invoke() {
        if (selector == 1 && fragment.isAdded) {
            fragment.submitQuestion(attempt != 0)
        }
    }
}

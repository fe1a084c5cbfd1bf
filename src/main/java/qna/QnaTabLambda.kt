package qna

import app.qna.data.QnaTopInfoViewData
import app.ui.binding.TabState
import qna.binding.QnaItemViewHolder

/**
 * Redraws the Q&A top-info row's two tabs ([TabState]) for the selected tab: each tab shows its
 * title and count through [QnaItemViewHolder.buildStatusText], highlighted when selected
 * ([allSelected] picks the all-questions tab, otherwise my questions). Kind 0 is the only body.
 */
class QnaTabLambda(
    private val kind: Int,
    private val holder: QnaItemViewHolder,
    private val allSelected: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val binding = p as TabState
        val data = holder.getItem<QnaTopInfoViewData>()
        data.allQnaTab?.let {
            binding.allTabText.text = holder.buildStatusText(it.title, it.count.toString(), allSelected)
        }
        data.myQnaTab?.let {
            binding.myTabText.text = holder.buildStatusText(it.title, it.count.toString(), !allSelected)
        }
        binding.allTabText.isSelected = allSelected
        binding.myTabText.isSelected = !allSelected
        return Unit
    }
}

package com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders

import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.device.CommonUtils
import app.qna.data.QnaDetails
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.QnaItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.renewal_vip.presentation.qna.ui.QnaViewModel
import com.ebay.kr.vip.presentation.qna.data.QnaItemViewData
import qnamodel.QnaItem

/**
 * One question of the renewal item page's Q&A list (layout qna_item): its status icon, title,
 * category, attachment mark, date and content. The question's answer comes with the row's entry;
 * the toggle opens and closes it, and a question without an answer shows a notice instead. The
 * screen's view model, view lifecycle owner and child fragment manager are kept for the row's
 * actions.
 */
class QnaItemViewHolder(
    parent: ViewGroup,
    val viewModel: QnaViewModel,
    val lifecycleOwner: LifecycleOwner,
    val fragmentManager: FragmentManager,
) : MageViewHolder<QnaItem>(parent, R.layout.qna_item) {

    private val binding = QnaItemBinding.bind(itemView)

    override fun bindItem(item: QnaItem) {
        val detail = item.entry.detail
        val answered = detail.status == QnaItemViewData.QnaStatus.ANSWERED.value
        binding.statusIcon.setImageResource(if (answered) R.drawable.ic_answered else R.drawable.ic_in_review)
        binding.statusIcon.contentDescription = if (answered) detail.status else QnaItemViewData.QnaStatus.IN_REVIEW.value
        binding.titleText.text = detail.title
        binding.categoryText.text = detail.category
        binding.attachmentIcon.isVisible = detail.hasAttachment
        binding.dateText.text = detail.date
        binding.replyAuthorName.text = detail.author?.name
        binding.replyAuthorInfo.text = detail.reply?.date
        setExpanded(false, detail)
        binding.toggleButton.setOnClickListener {
            if (detail.isReplyAvailable) {
                setExpanded(!binding.answerContainer.isVisible, detail)
            } else {
                CommonUtils.showToast(context, context.getString(R.string.qna_reply_not_yet_notice), Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * Opens the answer (the content shows the answer's text) or closes it (the content shows the
     * question's); the reply row shows only while it is open.
     */
    private fun setExpanded(expanded: Boolean, detail: QnaDetails.QnaDetail) {
        binding.contentText.text = if (expanded) detail.reply?.content else detail.content
        binding.answerContainer.isVisible = expanded
        binding.replyContainer.isVisible = expanded
        binding.expandHint.isVisible = !expanded
        binding.toggleIcon.setImageResource(if (expanded) R.drawable.ic_collapse else R.drawable.ic_expand)
    }
}

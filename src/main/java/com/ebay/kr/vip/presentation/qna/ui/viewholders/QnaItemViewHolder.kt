/*
 * Binds one Q&A row: a status icon, the question fields and a toggle that expands or collapses the
 * answer. The first expansion fetches the reply through QnaViewModel.loadReply and caches it on
 * the item. Later expansions reuse that cached reply. The expanded flag is written back to the
 * item, so rebinding a recycled row restores whether it was open or closed.
 */
package com.ebay.kr.vip.presentation.qna.ui.viewholders

import bindingholder.BindingHolder
import app.device.CommonUtils
import g4.HasItemView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.ebay.kr.common.extension.sendTracking
import com.ebay.kr.gmarket.R
import com.ebay.kr.gmarket.databinding.QnaItemBinding
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.isNotNullOrEmpty
import com.ebay.kr.mage.common.setAsExpandableButton
import com.ebay.kr.vip.presentation.qna.data.QnaItemViewData
import app.qna.data.QnaReply
import com.ebay.kr.vip.presentation.qna.ui.QnaViewModel
import kotlinx.coroutines.Job

class QnaItemViewHolder(
    parent: ViewGroup,
    private val viewModel: QnaViewModel
) : MageViewHolder<QnaItemViewData>(parent, R.layout.qna_item), HasItemView,
    BindingHolder<QnaItemBinding> {

    override var binding: QnaItemBinding? = QnaItemBinding.bind(itemView)

    private var job: Job? = null

    override fun bindItem(item: QnaItemViewData) {
        withBinding {
            item.detail?.let { detail ->
                if (detail.status == QnaItemViewData.QnaStatus.ANSWERED.value) {
                    it.statusIcon.setImageResource(R.drawable.ic_answered)
                    it.statusIcon.contentDescription = detail.status
                } else if (detail.status == QnaItemViewData.QnaStatus.IN_REVIEW.value) {
                    it.statusIcon.setImageResource(R.drawable.ic_in_review)
                    it.statusIcon.contentDescription = detail.status
                } else {
                    it.statusIcon.setImageResource(R.drawable.ic_in_review)
                    it.statusIcon.contentDescription = QnaItemViewData.QnaStatus.IN_REVIEW.value
                }
                with(it.replyContainer) {
                    isVisible = detail.isReplyAvailable
                }
                it.titleText.text = detail.title
                it.categoryText.text = detail.category
                it.attachmentIcon.isVisible = detail.hasAttachment
                it.dateText.text = detail.date
                // This shows the question text at first. When setQnaReply gets a reply, it
                // replaces this text with the reply content.
                it.contentText.text = detail.content
                it.expandHint.isVisible = item.isEditable

                // These author fields come from the detail. When a reply is shown, they are
                // replaced with the reply's author.
                it.replyAuthorName.text = detail.author?.name
                it.replyAuthorInfo.text = detail.author?.info

                // setQnaReply runs after the fields above, so its visibility and text changes win
                // over them.
                setQnaReply(item.isExpanded, item.reply)

                // The listener is set again on each bind, so it captures this item and detail
                // rather than ones from an earlier bind.
                it.toggleButton.setOnClickListener { view ->
                    if (detail.isReplyAvailable) {
                        // The answer container's visibility is the open or closed state that the
                        // toggle flips.
                        if (it.answerContainer.isVisible) {
                            view.sendTracking(detail.tracking?.close?.trackingData)
                            setQnaReply(false)
                        } else {
                            view.sendTracking(detail.tracking?.open?.trackingData)
                            item.reply?.let { reply ->
                                setQnaReply(true, reply)
                            } ?: run {
                                // The callback stores the reply on the item it captured, so a
                                // later tap on that item finds it in the cache and skips another
                                // load.
                                viewModel.loadReply(detail.qnaId) { reply ->
                                    item.reply = reply
                                    // A row recycled before the reply came now shows another item:
                                    // the reply stays cached on its own item only.
                                    if (this@QnaItemViewHolder.item !== item) return@loadReply
                                    setQnaReply(true, reply)
                                }
                            }
                        }
                    } else {
                        // If no reply is available yet, tapping only shows a long toast and
                        // nothing expands.
                        CommonUtils.showToast(
                            context,
                            context.getString(R.string.qna_reply_not_yet_notice),
                            Toast.LENGTH_LONG
                        )
                    }

                }
            }
        }
    }

    /**
     * When reply is null, the text fields are left as they are and only the visibility and toggle
     * state change.
     */
    private fun setQnaReply(isExpanded: Boolean, reply: QnaReply? = null) {
        withBinding {
            item.isExpanded = isExpanded
            it.toggleButton.setAsExpandableButton(isExpanded)

            it.answerContainer.isVisible = isExpanded
            it.expandHint.isVisible = !isExpanded
            it.toggleIcon.setImageResource(if (isExpanded) R.drawable.ic_collapse else R.drawable.ic_expand)
            // The reply container shows only if the reply has non-empty author info. A null reply,
            // as when collapsing, hides it.
            it.replyContainer.isVisible = reply?.author?.info.isNotNullOrEmpty()

            reply?.let { reply ->
                it.contentText.text = reply.content
                it.replyAuthorName.text = reply.author.name
                it.replyAuthorInfo.text = reply.author.info
            }
        }
    }

    /**
     * Along with the base behavior, this cancels any job held in the job field.
     */
    override fun cancelScheduledAttach() {
        super.cancelScheduledAttach()
        job?.cancel()
    }

    /**
     * The whole row is the host view that HasItemView exposes.
     */
    override fun getHostView(): View = itemView

}

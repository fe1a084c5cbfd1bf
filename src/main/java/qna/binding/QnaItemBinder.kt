/*
 * Binds one Q&A entry's status, text and visibility flags to its view holder, then redraws the
 * attached images through QnaActionHandler when the list holder has a binding. The other kind
 * receives a loaded reply, saves it in the shared state and redraws the images as expanded.
 */
package qna.binding

import app.qna.data.QnaItemViewData as QnaItemState
import app.qna.data.QnaReply
import app.ui.binding.QnaItemViewHolder
import com.ebay.kr.vip.presentation.qna.data.QnaItemViewData

// kind 0 binds a Q&A item to its view holder; any other kind stores a new reply and rebinds the attachments.
class QnaItemBinder(val state: QnaItemState, val viewModel: QnaListHolder, val kind: Int) : Function1<Any?, Any?> {
    override
    operator fun invoke(arg0: Any?): Any {
        // Kind 0 expects a QnaItemViewHolder and every other kind expects a QnaReply. A mismatched
        // argument throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val viewHolder = arg0 as QnaItemViewHolder
                val qnaDetail = state.qnaDetail
                // With no detail nothing is bound, so the holder keeps whatever it showed before,
                // and Unit is still returned.
                if (qnaDetail != null) {
                    val status = qnaDetail.status
                    if (status == QnaItemViewData.QnaStatus.ANSWERED.value) {
                        viewHolder.statusImage.setImageResource(2131232034)
                        viewHolder.statusImage.setContentDescription(qnaDetail.status)
                    } else if (status == QnaItemViewData.QnaStatus.IN_REVIEW.value) {
                        viewHolder.statusImage.setImageResource(2131232035)
                        viewHolder.statusImage.setContentDescription(qnaDetail.status)
                    } else {
                        // Unknown states are shown as "in review"
                        viewHolder.statusImage.setImageResource(2131232035)
                        viewHolder.statusImage.setContentDescription(QnaItemViewData.QnaStatus.IN_REVIEW.value)
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE, so the indicator and the secret icon
                    // take no space when their flags are false.
                    viewHolder.openIndicator.setVisibility(if (qnaDetail.isOpenPossible) 0 else 8)
                    viewHolder.qnaIdText.setText(qnaDetail.qnaId)
                    viewHolder.dateText.setText(qnaDetail.date)
                    viewHolder.secretIcon.setVisibility(if (qnaDetail.isSecret) 0 else 8)
                    viewHolder.titleText.setText(qnaDetail.title)
                    viewHolder.contentText.setText(qnaDetail.content)
                    viewHolder.extraInfoView.setVisibility(8)
                    // A missing reply passes null, which leaves both reply fields empty.
                    viewHolder.replyDateText.setText(qnaDetail.reply?.date)
                    viewHolder.replyContentText.setText(qnaDetail.reply?.content)
                    // Uses the state's current expanded flag and stored reply. When
                    // viewModel.binding is null, the images are not redrawn at all.
                    val attachImageBinder = QnaActionHandler(viewModel, state.expanded, state.reply, 0)
                    val binding = viewModel.binding
                    if (binding != null) {
                        attachImageBinder.invoke(binding)
                    }
                    viewHolder.itemContainer.setOnClickListener(QnaClickHandler(qnaDetail, viewHolder, viewModel, state, 0))
                }
                return Unit
            }

            else -> {
                val reply = arg0 as QnaReply
                // Saving the reply lets a later kind-0 bind pass it to QnaActionHandler again.
                state.reply = reply
                val attachImageBinder = QnaActionHandler(viewModel, true, reply, 0)
                val binding = viewModel.binding
                if (binding != null) {
                    attachImageBinder.invoke(binding)
                }
                return Unit
            }
        }
    }

    /** Hands a loaded [reply] to this binder (the reply kinds store it and rebind). */
    fun bind(reply: QnaReply): Any = invoke(reply)
}

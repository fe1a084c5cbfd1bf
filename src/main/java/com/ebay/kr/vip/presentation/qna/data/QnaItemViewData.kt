package com.ebay.kr.vip.presentation.qna.data

import app.qna.data.QnaDetails
import app.qna.data.QnaReply
import com.ebay.kr.mage.arch.list.ListItem

data class QnaItemViewData(
    val qnaDetail: QnaDetails.QnaDetail? = null
): ListItem<QnaItemViewData> {

    enum class QnaStatus(val value: String) {
        ANSWERED("답변완료"),
        IN_REVIEW("검토중");
    }

    /**
     * These body properties sit outside data-class equality, so isContentsSame ignores selection,
     * expansion and loaded answer.
     */
    var isSelected: Boolean = false
    var isExpanded: Boolean = false
    var answer: QnaReply? = null

    /** The question ([qnaDetail]). */
    val detail: QnaDetails.QnaDetail?
        get() = qnaDetail

    /** The loaded answer ([answer]), kept on the row once fetched. */
    var reply: QnaReply?
        get() = answer
        set(value) {
            answer = value
        }

    /** Whether the question can be opened (the row shows its expand hint), [QnaDetails.QnaDetail.isOpenPossible]. */
    val isEditable: Boolean
        get() = qnaDetail?.isOpenPossible == true

    override fun isItemsSame(target: QnaItemViewData) = qnaDetail?.id == target.qnaDetail?.id

    override fun isContentsSame(target: QnaItemViewData) = qnaDetail == target.qnaDetail
}

/*
 * Wraps one Q&A detail as a diffable list row, identified by the detail's wno.
 */
package app.qna.data

import app.diff2.DiffableItem

data class QnaItemViewData(
    val qnaDetail: QnaDetails.QnaDetail?
) : DiffableItem {
    /**
     * Declared in the body, so reply and expanded never affect equals or the content comparison.
     */
    var reply: QnaReply? = null
    @JvmField
    var expanded = false

    override fun isContentsSame(other: Any?): Boolean {
        return this.qnaDetail == (other as QnaItemViewData).qnaDetail
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this.qnaDetail?.wno == (other as QnaItemViewData).qnaDetail?.wno
    }
}

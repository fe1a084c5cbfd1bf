package app.qna.data

import app.diff2.DiffableItem

data class QnaTopInfoViewData(
    val inquiryData: QnaInquiry?,
    @JvmField
    val allQnaTab: QnaTabs.QnaTab?,
    @JvmField
    val myQnaTab: QnaTabs.QnaTab?
) : DiffableItem {
    override fun isContentsSame(other: Any?): Boolean {
        return this == other as QnaTopInfoViewData
    }

    /**
     * Rows match by inquiry data alone, so changed tab counts update the same row.
     */
    override fun isItemsSame(other: Any?): Boolean {
        return this.inquiryData == (other as QnaTopInfoViewData).inquiryData
    }
}

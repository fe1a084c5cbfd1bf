package app.qna.data

import app.diff2.DiffableItem

data class QnaTopInfoViewData(
    val inquiryData: QnaInquiry?,
    @JvmField
    val allQnaTab: QnaTabs.QnaTab?,
    @JvmField
    val myQnaTab: QnaTabs.QnaTab?
) : DiffableItem {
    /** The inquiry notice the row shows above the tabs, with its button. */
    val notice: QnaInquiry?
        get() = inquiryData

    /** The first (all questions) tab. */
    val firstTabData: QnaTabs.QnaTab?
        get() = allQnaTab

    /** The second (my questions) tab. */
    val secondTabData: QnaTabs.QnaTab?
        get() = myQnaTab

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

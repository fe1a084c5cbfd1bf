/*
 * Describes one Q&A page fetch; the short constructor builds the first request, which is page 1,
 * an initial fetch, on the ALL tab.
 */
package app.qna.data

import com.ebay.kr.vip.presentation.qna.data.QnaTabType

data class QnaRequest(
    val itemNo: String,
    val baseItemNo: String,
    val pageNo: Int,
    val initialFetch: Boolean,
    val currentTab: QnaTabType,
    val qnaEmptyType: String?
) {
    constructor(itemNo: String, baseItemNo: String, qnaEmptyType: String?) : this(
        itemNo = itemNo,
        baseItemNo = baseItemNo,
        pageNo = 1,
        initialFetch = true,
        currentTab = QnaTabType.ALL,
        qnaEmptyType = qnaEmptyType
    )
}

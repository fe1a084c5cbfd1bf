package com.ebay.kr.renewal_vip.presentation.qna.data

/**
 * The renewal item page's Q&A list request (QnaFragment builds it from the goods code, and from the
 * selected goods' section code once the page info names one; QnaViewModel.fetchRequest fetches it).
 * [productId] is the goods the questions are about (the question sheet submits to it); [query] is the
 * goods code the paging calls ask for (QnaViewModel.fetchPage passes it to the repository).
 */
data class QnaRequest(
    val sectionCode: String,
    val goodsCode: String,
) {
    constructor(goodsCode: String) : this("", goodsCode)

    /** The goods whose questions are listed and to which a question is sent. */
    val productId: String
        get() = goodsCode

    /** The goods code the later pages are requested with. */
    val query: String
        get() = goodsCode

    /** A request names a goods; the empty request (the view model's start value) fetches nothing. */
    fun isValid(): Boolean = goodsCode.isNotBlank()

    companion object {
        /** The view model's start value: no goods yet, so [isValid] is false. */
        fun empty(): QnaRequest = QnaRequest("", "")
    }
}

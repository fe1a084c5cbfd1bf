package com.ebay.kr.vip.presentation.qna.repository

import app.qna.data.AddQnaRequest
import app.qna.data.QnaReply
import app.qna.data.QnaRequest
import app.qna.data.QnaResponse
import com.ebay.kr.mage.arch.data.CachedPagingSourceFactory
import com.ebay.kr.mage.arch.data.MagePagingDataSource

/**
 * QnA 데이터 Repository
 * 전체 Q&A, 내 Q&A 페이징 처리
 */
class QnaRepository (
    private val qnaDataSource: QnaDataSource
) : CachedPagingSourceFactory<QnaRequest, QnaResponse>(qnaDataSource) {

    /**
     * 30 is one full page of the 30-item pages requested after the initial fetch.
     */
    override fun getPrefetchDistance() = 30

    /**
     * Each call builds a new source that shares this factory's cache; isCacheExpired() is read
     * once, at creation.
     */
    override fun createPagingSource(key: QnaRequest?, forceRefresh: Boolean, resultFunction: (Any?, Boolean, Int, Any?) -> Any?): MagePagingDataSource<QnaRequest, QnaResponse> {
        return QnaPagingDataSource(
            initialKey = key!!,
            qnaDataSource = qnaDataSource,
            resultFunction = resultFunction,
            cache = cache,
            forceUpdate = forceRefresh,
            isCacheExpired = isCacheExpired()
        )
    }

    /**
     * QnA 추가
     * @param request QnA 추가 요청 데이터
     * @return QnA 추가 결과
     */
    suspend fun addQna(request: AddQnaRequest): Result<QnaResponse> {
        // itemNo is taken from the request, so both arguments come from one object.
        return qnaDataSource.addQna(
            itemNo = request.itemNo,
            request = request
        )
    }

    /** The answer of the question numbered [wNo] (the Q&A reply endpoint). */
    suspend fun fetchReply(wNo: Int): QnaReply = fetchReply(wNo.toString())

    /** The answer of the question [wNo] names. */
    suspend fun fetchReply(wNo: String): QnaReply = qnaDataSource.apiService.getQnaReply(wNo)
}

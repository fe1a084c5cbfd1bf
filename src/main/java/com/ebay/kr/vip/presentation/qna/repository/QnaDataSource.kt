package com.ebay.kr.vip.presentation.qna.repository

import app.model.ItemApi
import app.qna.data.AddQnaRequest
import app.qna.data.QnaRequest
import app.qna.data.QnaResponse
import com.ebay.kr.mage.arch.data.CacheContract

/**
 * VIP QnA 데이터 소스
 * 상품 Q&A 목록 조회 및 추가 처리 (API 호출)
 */
class QnaDataSource(
    val apiService: ItemApi
) : CacheContract<QnaRequest, QnaResponse> {

    override suspend fun load(param: Any?, forceUpdate: Boolean): Any {
        // forceUpdate is ignored; any param other than a QnaRequest throws ClassCastException.
        val qnaRequest = param as QnaRequest
        return apiService.getQnaList(
            qnaRequest.itemNo,
            qnaRequest.baseItemNo,
            qnaRequest.qnaEmptyType
        )
    }

    /**
     * QnA 추가
     * @param itemNo 상품번호
     * @param request QnA 추가 요청 데이터
     */
    suspend fun addQna(itemNo: String, request: AddQnaRequest): Result<QnaResponse> {
        // runCatching turns any exception, including CancellationException, into a failed Result
        // instead of throwing it.
        return runCatching { apiService.postQna(itemNo, request) }
    }
}

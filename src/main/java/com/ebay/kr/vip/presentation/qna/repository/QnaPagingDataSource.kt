/*
 * Loads one page of product Q&A for the paging layer. A cached response for the key is returned
 * first. Otherwise the initial request fetches the full Q&A list data, and later requests fetch a
 * 30-item page of the ALL or MY tab. Fresh responses are cached under their key. API failures come
 * back as an error-carrying QnaResponse rather than as an exception.
 */
package com.ebay.kr.vip.presentation.qna.repository

import app.qna.data.QnaRequest
import app.qna.data.QnaResponse
import com.ebay.kr.ralmelix.auth.api.ApiResultException
import com.ebay.kr.mage.arch.data.MagePagingDataSource
import com.ebay.kr.mage.arch.data.TimedCacheMap
import com.ebay.kr.vip.presentation.qna.data.QnaTabType

/**
 * 전체Q&A, 내Q&A 용 데이터 소스
 *
 */

class QnaPagingDataSource(
    initialKey: QnaRequest,
    private val qnaDataSource: QnaDataSource,
    resultFunction: (Any?, Boolean, Int, Any?) -> Any?,
    cache: TimedCacheMap,
    forceUpdate: Boolean,
    isCacheExpired: Boolean
) : MagePagingDataSource<QnaRequest, QnaResponse>(
    initialKey = initialKey,
    fetcher = qnaDataSource,
    continuation = resultFunction,
    cache = cache,
    forceRefresh = forceUpdate,
    useCache = isCacheExpired
) {

    /**
     * 실제 데이터 가져오기
     */
    override suspend fun fetchData(key: QnaRequest): QnaResponse? {
        val request = key as QnaRequest

        // Only ApiResultException is caught here; any other exception propagates to the paging
        // layer.
        return try {
            // 캐시 확인
            (tryGetCachedData(key) as QnaResponse?)?.let { cachedData ->
                return cachedData
            }

            val itemNo = request.itemNo

            // initialFetch ignores currentTab and pageNo. For example, with initialFetch false,
            // currentTab MY and pageNo 2, getMyQnaList is called with pageNo 2 and pageSize 30.
            val response = if (request.initialFetch)
                qnaDataSource.apiService.getQnaList(
                    itemNo = itemNo,
                    baseItemNo = request.baseItemNo,
                    qnaEmptyType = request.qnaEmptyType
                )// 초기 데이터 조회
            else {
                // 무한스크롤 시 탭별 목록 조회
                when (request.currentTab) {
                    QnaTabType.ALL -> qnaDataSource.apiService.getAllQnaList(
                        itemNo = itemNo,
                        pageNo = request.pageNo,
                        pageSize = 30
                    )

                    QnaTabType.MY -> qnaDataSource.apiService.getMyQnaList(
                        itemNo = itemNo,
                        pageNo = request.pageNo,
                        pageSize = 30
                    )
                }
            }

            // 캐시 저장
            tryCacheData(key, response)

            response
        } catch (e: ApiResultException) {
            // The error response keeps the exception's resultAction, resultCode and message. It is
            // not cached, because caching happens only on the success path.
            QnaResponse().also {
                it.resultAction = e.resultAction
                it.resultCode = e.resultCode
                it.message = e.message
            }
        }
    }
}

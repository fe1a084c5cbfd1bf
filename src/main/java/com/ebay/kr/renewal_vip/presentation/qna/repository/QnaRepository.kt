package com.ebay.kr.renewal_vip.presentation.qna.repository

import app.model.ItemApi
import app.qna.data.AddQnaRequest
import app.qna.data.QnaDetails
import com.ebay.kr.mage.arch.data.CacheContract
import com.ebay.kr.mage.arch.data.MageRepository
import com.ebay.kr.renewal_vip.presentation.qna.data.QnaRequest
import com.ebay.kr.renewal_vip.presentation.qna.data.QnaResponse
import com.ebay.kr.vip.presentation.qna.data.QnaSectionType
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import com.google.gson.Gson
import com.google.gson.JsonElement
import javax.inject.Inject
import qnadata.QnaPaging
import qnadata.QnaSubmitRequest

/**
 * The renewal item page's Q&A repository (QnaViewModel's, QnaFragment's and the question sheet's).
 * It reuses the item page's Q&A endpoints ([ItemApi]): the first response is the Q&A list of the
 * request's goods (getQnaList), a later page of a tab is the ALL or MY paging list (getAllQnaList,
 * getMyQnaList, 30 rows a page as the item page asks), and a question is posted with postQna.
 * The server's sections are read by their section types as the item page's Q&A view model reads
 * them: QNA_DETAIL rows are the ALL tab's, MY_QNA_DETAIL rows the MY tab's.
 */
class QnaRepository @Inject constructor(
    private val apiService: ItemApi,
) : MageRepository<QnaRequest, QnaResponse>(FirstPageSource(apiService)) {

    /**
     * Page [pageNo] of the [sectionType] tab for the goods [query]. A page without rows ends the
     * tab's paging (QnaViewModel's page state stops there).
     */
    suspend fun loadPage(sectionType: QnaTabType, query: String, pageNo: Int): QnaPaging.Response {
        val response = when (sectionType) {
            QnaTabType.ALL -> apiService.getAllQnaList(itemNo = query, pageNo = pageNo, pageSize = PAGE_SIZE)
            QnaTabType.MY -> apiService.getMyQnaList(itemNo = query, pageNo = pageNo, pageSize = PAGE_SIZE)
        }
        val detailType = if (sectionType == QnaTabType.ALL) QnaSectionType.QnADetail else QnaSectionType.MyQnADetail
        return pageOf(response, detailType)
    }

    /**
     * Sends [request]'s question about its goods: the content, the chosen question type as the
     * kind, the private flag ("Y"/"N") and the resend flag. A response that is not a success throws
     * with the server's message, so the view model reports a failed [qnadata.QnaResult].
     */
    suspend fun sendQuestion(request: QnaSubmitRequest): app.qna.data.QnaResponse {
        val response = apiService.postQna(
            request.productId,
            AddQnaRequest(
                qaContent = request.content,
                kind = request.option,
                mySecretYN = request.useYn,
                forcePush = request.forcePush,
                itemNo = request.productId,
            )
        )
        if (!response.isSuccess) {
            throw IllegalStateException(response.message)
        }
        return response
    }

    /**
     * The first load of a request: the goods' Q&A list, with page 1 of the ALL tab (QNA_DETAIL) and
     * of the MY tab (MY_QNA_DETAIL); the MY tab comes first when only it has rows, as on the item
     * page. The list is asked for the goods code, under the selected goods' section code when the
     * request names one; the reply's page info (the item's goods) comes along.
     */
    private class FirstPageSource(private val apiService: ItemApi) : CacheContract<QnaRequest, QnaResponse> {
        override suspend fun fetchData(key: Any, refresh: Boolean): Any? {
            val request = key as QnaRequest
            val response = apiService.getQnaList(
                itemNo = request.goodsCode,
                baseItemNo = request.sectionCode.ifBlank { request.goodsCode },
                qnaEmptyType = null
            )
            val allPage = pageOf(response, QnaSectionType.QnADetail)
            val myPage = pageOf(response, QnaSectionType.MyQnADetail)
            return QnaResponse(
                pageInfo = response.pageInfo,
                sectionType = if (allPage.entries.isEmpty() && myPage.entries.isNotEmpty()) QnaTabType.MY else QnaTabType.ALL,
                allPage = allPage,
                otherPage = myPage,
            )
        }
    }

    companion object {
        /** Rows a later page asks for (the item page's Q&A paging size). */
        private const val PAGE_SIZE = 30

        /** The rows of [response]'s [type] section as one page; no such section gives an empty page. */
        private fun pageOf(response: app.qna.data.QnaResponse, type: QnaSectionType): QnaPaging.Response {
            val section = response.sections?.firstOrNull { it.sectionType == type.value }
            val data = section?.sectionData ?: return QnaPaging.Response()
            val details = Gson().fromJson(data as JsonElement, QnaDetails::class.java)
            return QnaPaging.Response(
                entries = details.detail.orEmpty().map { QnaPaging.Entries.Entry(it) }
            )
        }
    }
}

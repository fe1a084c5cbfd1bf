package com.ebay.kr.renewal_vip.presentation.qna.data

import app.messaging.PageInfo
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import qnadata.QnaList
import qnadata.QnaPaging

/**
 * The renewal item page's first Q&A response (QnaViewModel.onFetchDataSuccess reads it): the goods
 * and tab [pageInfo], the [qnaList] rows, the tab shown first ([sectionType]), and page 1 of the
 * ALL tab ([allPage]) and of the other tab ([otherPage]).
 */
data class QnaResponse(
    val pageInfo: PageInfo? = null,
    val qnaList: QnaList? = null,
    val sectionType: QnaTabType = QnaTabType.ALL,
    val allPage: QnaPaging.Response = QnaPaging.Response(),
    val otherPage: QnaPaging.Response = QnaPaging.Response(),
)

package com.ebay.kr.renewal_vip.presentation.qna.repository

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.renewal_vip.presentation.qna.data.QnaResponse
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import qnadata.QnaPaging
import qnamodel.QnaItem

/**
 * Builds the renewal item page's Q&A list (QnaViewModel.refreshList) from a tab's page state: the
 * rows of the stored pages in page order, one [QnaItem] each. The first response and the final
 * page's meta add no rows of their own (QnaResponse carries no other list part; QnaPaging.Meta
 * holds nothing to draw yet).
 */
class QnaListBuilder {
    @Suppress("UNUSED_PARAMETER")
    fun build(
        response: QnaResponse?,
        sectionType: QnaTabType,
        pages: Map<Int, List<QnaPaging.Entries.Entry>>,
        meta: QnaPaging.Meta?,
    ): List<ListItem<*>> =
        pages.toSortedMap().values.flatten().map { QnaItem(it, sectionType) }
}

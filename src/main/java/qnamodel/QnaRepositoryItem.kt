package qnamodel

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import qnadata.QnaPaging

/**
 * The row at the end of a Q&A tab whose next page is not loaded yet: page [pageNo] of the
 * [sectionType] tab for the goods [query]. Its holder loads that page through the Q&A
 * repository when the row shows and hands it to [onPageLoaded] (the list's owner stores the
 * page's rows). Two rows are the same when they stand for the same page of the same tab.
 */
class QnaRepositoryItem(
    val sectionType: QnaTabType,
    val query: String,
    val pageNo: Int,
    val onPageLoaded: (QnaPaging.Response) -> Unit,
) : ListItem<QnaRepositoryItem> {
    override fun isItemsSame(target: QnaRepositoryItem): Boolean =
        sectionType == target.sectionType && query == target.query && pageNo == target.pageNo

    override fun isContentsSame(target: QnaRepositoryItem): Boolean = isItemsSame(target)
}

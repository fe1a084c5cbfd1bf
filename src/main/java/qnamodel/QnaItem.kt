package qnamodel

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.vip.presentation.qna.data.QnaTabType
import qnadata.QnaPaging

/**
 * One question row of the renewal item page's Q&A list (QnaListBuilder makes one per stored page
 * entry; QnaFragment draws it with its Q&A item holder): the [entry] (the server's question and
 * reply) and the tab it was listed under. Two rows are the same question when their post numbers
 * match.
 */
data class QnaItem(
    val entry: QnaPaging.Entries.Entry,
    val sectionType: QnaTabType,
) : ListItem<QnaItem> {
    override fun isItemsSame(target: QnaItem): Boolean = entry.detail.wno == target.entry.detail.wno

    override fun isContentsSame(target: QnaItem): Boolean = entry.detail == target.entry.detail
}

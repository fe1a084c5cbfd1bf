package com.ebay.kr.renewal_vip.presentation.qna.ui.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.arch.list.MageViewHolder
import qnamodel.QnaSimpleItem

/**
 * A plain message row of the renewal item page's Q&A list (layout qna_simple_item): the row's
 * message, centred.
 */
class QnaSimpleViewHolder(
    parent: ViewGroup,
) : MageViewHolder<QnaSimpleItem>(parent, R.layout.qna_simple_item) {

    private val messageText: TextView = itemView.findViewById(R.id.qna_simple_text)

    override fun bindItem(item: QnaSimpleItem) {
        messageText.text = item.message
    }
}

package com.ebay.kr.smiledelivery.search.viewholders

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeyword
import searchevent.SearchItemClickListener
import searchevent.SearchItemEvent

/** A recent keyword: a tap searches it, the button after it removes it from the saved keywords. */
class SmileDeliveryRecentKeywordViewHolder private constructor(
    private val views: SearchRowViews,
    private val listener: SearchItemClickListener,
) : MageViewHolder<WelmeTecRecentKeyword>(views.root) {
    constructor(parent: ViewGroup, listener: SearchItemClickListener) : this(SearchRowViews(parent), listener)

    override fun bindItem(item: WelmeTecRecentKeyword) {
        views.text.text = item.keyword
        itemView.setOnClickListener { listener.onEvent(SearchItemEvent.KeywordClick(item)) }
        views.button.setOnClickListener { listener.onEvent(SearchItemEvent.DeleteRecentKeyword(item.keyword)) }
    }
}

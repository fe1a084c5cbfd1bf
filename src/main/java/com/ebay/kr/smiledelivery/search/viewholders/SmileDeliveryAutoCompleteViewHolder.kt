package com.ebay.kr.smiledelivery.search.viewholders

import android.view.ViewGroup
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.mage.common.extension.parseHtml
import com.ebay.kr.welmetec.api.response.WelmeTecAutoCompleteModel
import searchevent.SearchItemClickListener
import searchevent.SearchItemEvent

/**
 * An autocomplete suggestion: its text (exposeText, else the keyword); a tap searches it, the button
 * after it copies the keyword into the search box.
 */
class SmileDeliveryAutoCompleteViewHolder private constructor(
    private val views: SearchRowViews,
    private val listener: SearchItemClickListener,
) : MageViewHolder<WelmeTecAutoCompleteModel>(views.root) {
    constructor(parent: ViewGroup, listener: SearchItemClickListener) : this(SearchRowViews(parent), listener)

    override fun bindItem(item: WelmeTecAutoCompleteModel) {
        views.text.text = item.exposeText?.let { parseHtml(it) } ?: item.keyword.orEmpty()
        itemView.setOnClickListener { listener.onEvent(SearchItemEvent.AutoCompleteClick(item)) }
        views.button.setOnClickListener { listener.onEvent(SearchItemEvent.FillSearchText(item.keyword)) }
    }
}

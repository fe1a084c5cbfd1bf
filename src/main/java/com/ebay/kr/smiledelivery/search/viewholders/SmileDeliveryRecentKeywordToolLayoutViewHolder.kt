package com.ebay.kr.smiledelivery.search.viewholders

import android.view.ViewGroup
import android.widget.TextView
import com.ebay.kr.gmarket.R
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.welmetec.search.model.WelmeTecRecentKeywordToolLayoutModel
import searchevent.SearchItemClickListener
import searchevent.SearchItemEvent

/** The recent keywords' tool row: "auto-save off" (the row's text) and "delete all" (its button). */
class SmileDeliveryRecentKeywordToolLayoutViewHolder private constructor(
    private val views: SearchRowViews,
    private val listener: SearchItemClickListener,
) : MageViewHolder<WelmeTecRecentKeywordToolLayoutModel>(views.root) {
    constructor(parent: ViewGroup, listener: SearchItemClickListener) : this(SearchRowViews(parent), listener)

    private val deleteAll = TextView(views.root.context).also {
        it.setText(R.string.home_shopping_alarm_myvod_delete_all)
        views.root.addView(it)
    }

    override fun bindItem(item: WelmeTecRecentKeywordToolLayoutModel) {
        views.text.setText(R.string.auto_save_off)
        views.text.setOnClickListener { listener.onEvent(SearchItemEvent.AutoSaveOff) }
        deleteAll.setOnClickListener { listener.onEvent(SearchItemEvent.DeleteAllRecentKeywords) }
    }
}

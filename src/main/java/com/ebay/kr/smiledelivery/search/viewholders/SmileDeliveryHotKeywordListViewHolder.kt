/*
 * Lists the hot keywords as numbered text rows in one vertical column, rebuilt on each bind; a tap
 * sends the row's keyword to the listener as a search event.
 */
package com.ebay.kr.smiledelivery.search.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.welmetec.search.model.WelmeTecHotKeywordListModel
import searchevent.SearchItemClickListener
import searchevent.SearchItemEvent

/** The smile delivery search's hot keywords: one numbered row per keyword; a tap searches it. */
class SmileDeliveryHotKeywordListViewHolder(
    parent: ViewGroup,
    private val listener: SearchItemClickListener,
) : MageViewHolder<WelmeTecHotKeywordListModel>(LinearLayout(parent.context).apply {
    orientation = LinearLayout.VERTICAL
    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {
    private val container = itemView as LinearLayout

    override fun bindItem(item: WelmeTecHotKeywordListModel) {
        // Clears the previous bind's rows first, or a reused holder would stack the new list under
        // the old one.
        container.removeAllViews()
        item.itemList.forEachIndexed { index, hotKeyword ->
            val row = TextView(container.context)
            // Numbering starts at one, so the keyword at index 0 reads as "1  keyword"; a null
            // keyword shows only its number.
            row.text = "${index + 1}  ${hotKeyword.keyword.orEmpty()}"
            row.setOnClickListener { listener.onEvent(SearchItemEvent.SearchKeyword(hotKeyword.keyword)) }
            container.addView(row)
        }
    }
}

package com.ebay.kr.gmarketui.common.header.viewholders

import android.view.View
import app.header.HeaderViewHolder

/**
 * The smile delivery search results' header (the app header bar's type 26 holder, a
 * [HeaderViewHolder] of view type 5): its keyword text and its search icon, each opening the search
 * screen through the screen's listener.
 */
typealias WelmeTecHeaderViewHolder = HeaderViewHolder

/** The header's keyword text (its title view). */
fun WelmeTecHeaderViewHolder.keywordView(): View = titleView

/** The header's search icon (its icon view). */
fun WelmeTecHeaderViewHolder.searchView(): View = iconView

/** Sends taps on the keyword text and the search icon to [listener] (which tells them apart by view id). */
fun WelmeTecHeaderViewHolder.setOnHeaderClickListener(listener: View.OnClickListener?) {
    titleView.setOnClickListener(listener)
    iconView.setOnClickListener(listener)
}

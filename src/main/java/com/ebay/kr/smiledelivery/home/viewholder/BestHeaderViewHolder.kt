/*
 * Builds the best list's header row in code, a full-width vertical column with the title above the
 * text, and fills each from the item's pageInfo, hiding whichever is null or empty.
 */
package com.ebay.kr.smiledelivery.home.viewholder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.mage.arch.list.MageViewHolder
import com.ebay.kr.smiledelivery.home.data.BestHeaderItem

/** The best list's first row: the page's title and, under it, its text (each hidden when absent). */
class BestHeaderViewHolder private constructor(
    root: LinearLayout,
    private val title: TextView,
    private val subTitle: TextView,
) : MageViewHolder<BestHeaderItem>(root) {
    /**
     * The column's width matches the list and its height wraps, so the header grows with however
     * many of its two texts are shown.
     */
    constructor(parent: ViewGroup) : this(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        },
        TextView(parent.context),
        TextView(parent.context),
    )

    init {
        root.addView(title)
        root.addView(subTitle)
    }

    override fun bindItem(item: BestHeaderItem) {
        bindText(title, item.pageInfo?.title)
        bindText(subTitle, item.pageInfo?.subTitle)
    }

    /**
     * A null pageInfo gives null here, so a reused holder's old text is cleared as well as hidden.
     */
    private fun bindText(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}

/*
 * A code-built TextView is the item view; bindItem only swaps its text, so every style set in the
 * constructor stays the same for each header it binds.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.ebay.kr.main.domain.search.result.data.TopRelatedHeaderData
import com.ebay.kr.mage.arch.list.MageViewHolder

/**
 * The header cell of the top related keyword section (TopRelatedKeywordViewHolder): the section's
 * title, read by screen readers as a heading.
 */
class TopRelatedSectionDataHolderKey(parent: ViewGroup) : MageViewHolder<TopRelatedHeaderData>(
    TextView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER_VERTICAL
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        /**
         * The 12dp padding is turned into pixels by screen density: at a density of 2.0 that is
         * 24px on the left and 24 / 3 = 8px on the right, with integer division dropping any
         * remainder.
         */
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding / 3, 0)
        ViewCompat.setAccessibilityHeading(this, true)
    }
) {
    override fun bindItem(item: TopRelatedHeaderData) {
        (itemView as TextView).text = item.title
    }
}

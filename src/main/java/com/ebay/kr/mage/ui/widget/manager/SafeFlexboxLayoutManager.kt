package com.ebay.kr.mage.ui.widget.manager

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * A [FlexboxLayoutManager] (rows that wrap onto new lines, as the search filter chips and the
 * search section lists lay out) that takes any item layout params: params that are not flexbox
 * params (an item view inflated for another list) are converted to flexbox params, which the
 * flexbox layout reads, keeping their size and margins.
 */
class SafeFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        when (lp) {
            is LayoutParams -> LayoutParams(lp)
            is RecyclerView.LayoutParams -> LayoutParams(lp)
            is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
            else -> LayoutParams(lp)
        }
}

package com.ebay.kr.homeshopping.corner.tabs.widget.sticky.caching

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands out the measured header view of a row of a sticky-header list, and forgets the ones it
 * keeps when the list changes.
 */
interface HeaderViewProvider {
    fun getHeaderView(recyclerView: RecyclerView, position: Int): View

    fun invalidate()
}

package com.ebay.kr.main.domain.search.result.ui

import android.content.Context
import com.ebay.kr.main.domain.search.widget.StickyHeadersGridLayoutManager

/**
 * The search result's sticky-header grid outside the LP mode (the listing page keeps
 * [StickyHeadersGridLayoutManager] itself); the screen tells the two apart by their class.
 */
class SrpStickyHeadersGridLayoutManager(context: Context?) : StickyHeadersGridLayoutManager(context)

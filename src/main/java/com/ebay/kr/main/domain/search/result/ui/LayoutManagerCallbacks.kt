package com.ebay.kr.main.domain.search.result.ui

import android.view.View
import com.ebay.kr.main.domain.search.result.event.PelvaTorEvent
import com.ebay.kr.main.domain.search.result.event.SrpEvent
import com.ebay.kr.main.domain.search.widget.StickyHeadersGridLayoutManager

/**
 * The search result list's sticky header listeners: kind 0 hears a header start sticking, so the
 * screen holds its top bar (HOLD_GNB); kind 1 hears it stop, so the bar scrolls again (SCROLL_GNB).
 */
class LayoutManagerCallbacks(
    private val fragment: SearchResultFragment,
    private val kind: Int,
) : StickyHeadersGridLayoutManager.HeaderListener {
    override fun onHeader(view: View) {
        val event = if (kind == 0) PelvaTorEvent.HOLD_GNB else PelvaTorEvent.SCROLL_GNB
        fragment.getViewModel().postEvent(SrpEvent(event = event))
    }
}

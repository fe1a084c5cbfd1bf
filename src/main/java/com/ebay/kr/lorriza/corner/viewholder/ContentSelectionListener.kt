package com.ebay.kr.lorriza.corner.viewholder

/**
 * Told when the "more" button after an event's products is tapped. The event holder handles it as
 * trackImpression (it sends the more button's log and appends the next page); onLoadMore is the
 * name the more button's holder calls.
 */
interface ContentSelectionListener {
    fun trackImpression()

    fun onLoadMore() = trackImpression()
}

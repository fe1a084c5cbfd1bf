package com.ebay.kr.main.domain.search.result.viewholders.minifilter

import com.ebay.kr.main.domain.search.result.data.SearchResultItem

/** What the result's mini filter cells hand their taps to (the result's view model). */
interface MiniFilterInteractionHandler {
    /** A tap on a mini filter button or on the "more" button: the element it opens. */
    fun onButtonClick(item: SearchResultItem?)
}

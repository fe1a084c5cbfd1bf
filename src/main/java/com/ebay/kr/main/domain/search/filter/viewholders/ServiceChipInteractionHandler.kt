package com.ebay.kr.main.domain.search.filter.viewholders

import android.view.View

/** What a tap on a service chip does: the chip's binding hands the tapped view and its chip here. */
fun interface ServiceChipInteractionHandler {
    fun onServiceChipClick(view: View, item: ServiceChipItem)
}

/** The filter sheet's handler of its rows' taps, which its service chip row hands on to each chip. */
interface FilterInteractionHandler : ServiceChipInteractionHandler

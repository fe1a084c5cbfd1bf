package com.ebay.kr.main.domain.home.content.section.viewholder.thumbnail.child

import android.view.View
import com.ebay.kr.gmarketui.common.viewholder.BindingViewHolder
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** Sends the UTS click of a thumbnail cell's [view] ([BindingViewHolder.sendClickTracking]). */
fun BindingViewHolder<*, *>.sendUtsClick(view: View, uts: UTSTrackingDataV2?) {
    sendClickTracking(view, uts)
}

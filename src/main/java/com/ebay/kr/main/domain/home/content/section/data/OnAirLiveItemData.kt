package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** A live broadcast card of the on-air row (OnAirLiveItemViewHolder): its [liveItem]. */
data class OnAirLiveItemData(
    val liveItem: OnAirLiveItem,
) : ListItem<OnAirLiveItemData>

/**
 * A live broadcast the on-air row shows: its [title], the page a click opens ([linkUrl]; none: the
 * card does not open a page), the UTS click sent with it, and the delivery tag texts drawn under
 * the title (e.g. "무료배송").
 */
data class OnAirLiveItem(
    val title: DisplayText? = null,
    val linkUrl: String? = null,
    val tracking: UTSTrackingDataV2? = null,
    val deliveryTags: List<String>? = null,
)

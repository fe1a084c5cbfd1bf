package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * A section's title row (TitleViewHolder): its [data], which the row's layout binds and whose
 * link the row opens on a click.
 */
data class TitleItem(
    val data: TitleData,
) : ListItem<TitleItem>

/**
 * The title row's content: the [title] text, the page its click opens ([linkUrl], none: the title
 * does not open a page), the UTS impression sent when the row is shown and the UTS click sent
 * with the link.
 */
data class TitleData(
    val title: String? = null,
    val linkUrl: String? = null,
    val impressionTracking: UTSTrackingDataV2? = null,
    val trackingData: UTSTrackingDataV2? = null,
)

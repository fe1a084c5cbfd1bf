package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** A D-type curation banner as one list row (BannerItemDViewHolder): its [curation]. */
data class BannerItemDItem(
    val curation: BannerItemDCuration,
) : ListItem<BannerItemDItem>

/**
 * The banner the row's layout binds: the page a click opens, the PDS addresses told on a click
 * and each time the banner is shown, and its UTS click and impression.
 */
data class BannerItemDCuration(
    val imageUrl: String? = null,
    val linkUrl: String? = null,
    val clickTrackingUrl: String? = null,
    val viewTrackingUrl: String? = null,
    val clickUts: UTSTrackingDataV2? = null,
    val impressionUts: UTSTrackingDataV2? = null,
)

package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** A deal of a deal group's row (GroupChildViewHolder): its [groupData]. */
data class GroupChildItem(
    val groupData: GroupChildData,
) : ListItem<GroupChildItem>

/**
 * A deal a deal group shows: picture, title, rating, price (with how it is priced: a rental price
 * reads per month), delivery tag texts, the page a click opens and the UTS click sent with it.
 */
data class GroupChildData(
    val imageUrl: String? = null,
    val title: String? = null,
    val rating: String? = null,
    val priceType: ItemPriceType? = null,
    val price: String? = null,
    val deliveryTags: List<String>? = null,
    val landingUrl: String? = null,
    val tracking: UTSTrackingDataV2? = null,
)

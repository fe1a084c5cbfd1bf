package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * A banner cell among an event's products (an [ItemModel] whose type is Banner); it takes one
 * column of the event grid.
 */
data class EventBannerModel(
    val bannerItem: ItemModel,
) : ListItem<EventBannerModel>

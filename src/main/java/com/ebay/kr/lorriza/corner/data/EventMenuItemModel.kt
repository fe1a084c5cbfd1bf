package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One entry of the event menu: the event's banner and whether it is the selected one.
 */
data class EventMenuItemModel(
    val bannerItem: BannerItem,
    val isSelected: Boolean,
) : ListItem<EventMenuItemModel>

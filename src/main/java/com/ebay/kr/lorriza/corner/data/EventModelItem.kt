package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One product of the event or best menu, with the menu it is shown in.
 */
data class EventModelItem(
    val itemModel: ItemModel,
    val viewType: ItemModel.ItemViewType?,
) : ListItem<EventModelItem>

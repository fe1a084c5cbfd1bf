package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem

/** A row of the best list: one ranked [item]. */
data class BestItemListItem(val item: BestItem) : ListItem<BestItemListItem> {
    override fun isItemsSame(target: BestItemListItem): Boolean = item.itemNo == target.item.itemNo
}

package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.arch.list.ListItem
import goodsinfo.GoodsInfo

/** One row of the smile delivery group item layer: one goods item of the group. */
data class GroupItemListItem(val goods: GoodsInfo) : ListItem<GroupItemListItem> {
    /** The same row when it shows the same goods code. */
    override fun isItemsSame(target: GroupItemListItem): Boolean = goods.goodsCode == target.goods.goodsCode
}

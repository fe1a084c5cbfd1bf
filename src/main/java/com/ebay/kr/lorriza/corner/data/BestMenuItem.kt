package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * One tab of the best corner's menu: its banner and whether it is the selected tab.
 */
data class BestMenuItem(
    val banner: BannerItem,
    val isSelected: Boolean,
) : ListItem<BestMenuItem>

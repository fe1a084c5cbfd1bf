package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * A row of the Lorriza home built from one area of the page; getGroupItem (and source, which the
 * view holders read) is that area.
 */
abstract class CornerItem : ListItem<CornerItem> {
    abstract fun getGroupItem(): LorriZaGroupItem

    val source: LorriZaGroupItem
        get() = getGroupItem()
}

package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The best corner's section: its group (whose banners are the menu tabs, each with its items) and
 * the tab chosen last, which a later bind shows again.
 */
class BestSection(
    val content: LorriZaGroupItem,
    var selectedPosition: Int = 0,
) : ListItem<BestSection> {
    override fun isItemsSame(target: BestSection): Boolean = content.type == target.content.type

    override fun isContentsSame(target: BestSection): Boolean =
        content == target.content && selectedPosition == target.selectedPosition
}

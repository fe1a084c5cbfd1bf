package com.ebay.kr.vip.presentation.option.viewmodels

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The quantity counter and select button row of a group item; the holder keeps the quantity.
 */
class GroupItemSelectItem : ListItem<GroupItemSelectItem> {
    override fun isItemsSame(target: GroupItemSelectItem): Boolean = true

    override fun isContentsSame(target: GroupItemSelectItem): Boolean = true
}

package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The row of a home section that has nothing to show (EmptyViewHolder); it carries no data, so any
 * two are the same row.
 */
class EmptyData : ListItem<EmptyData> {
    override fun isItemsSame(target: EmptyData): Boolean = true

    override fun isContentsSame(target: EmptyData): Boolean = true
}

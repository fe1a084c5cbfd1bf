package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The row that offers to load a home section again (its texts, icon and button are fixed; the
 * row carries no data of its own). Every such row is the same item.
 */
class SectionRefreshData : ListItem<SectionRefreshData> {
    override fun isItemsSame(target: SectionRefreshData): Boolean = true

    override fun isContentsSame(target: SectionRefreshData): Boolean = true

    override fun equals(other: Any?): Boolean = other is SectionRefreshData

    override fun hashCode(): Int = SectionRefreshData::class.hashCode()
}

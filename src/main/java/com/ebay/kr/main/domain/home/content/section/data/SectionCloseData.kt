package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The row that offers to close a home section (the recently viewed recommendations; its texts and
 * button are fixed, the row carries no data of its own). Every such row is the same item.
 */
class SectionCloseData : ListItem<SectionCloseData> {
    override fun isItemsSame(target: SectionCloseData): Boolean = true

    override fun isContentsSame(target: SectionCloseData): Boolean = true

    override fun equals(other: Any?): Boolean = other is SectionCloseData

    override fun hashCode(): Int = SectionCloseData::class.hashCode()
}

package com.ebay.kr.main.domain.search.filter.viewholders

import com.ebay.kr.mage.arch.list.ListItem
import uts.UtsTrackingData

/**
 * One service chip of the filter sheet (a delivery or benefit service the result can be narrowed
 * to): its label, whether it is applied, the filter value it applies and its click tracking.
 */
data class ServiceChipItem(
    val title: String?,
    val isSelected: Boolean,
    val value: String? = null,
    val tracking: UtsTrackingData? = null
) : ListItem<ServiceChipItem> {
    override fun isItemsSame(target: ServiceChipItem): Boolean = value == target.value && title == target.title

    override fun isContentsSame(target: ServiceChipItem): Boolean = this == target
}

/** The filter sheet's row of service chips. */
data class ServiceChipListItem(val items: List<ServiceChipItem>) : ListItem<ServiceChipListItem> {
    override fun isItemsSame(target: ServiceChipListItem): Boolean = true

    override fun isContentsSame(target: ServiceChipListItem): Boolean = items == target.items
}

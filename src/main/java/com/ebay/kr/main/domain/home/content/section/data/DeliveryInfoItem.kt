package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem

/** One delivery row of a super deal card: a label and its text; the last row has no divider after it. */
data class DeliveryInfoItem(
    val data: Row,
) : ListItem<DeliveryInfoItem> {
    data class Row(
        val label: String?,
        val text: String?,
        val isLast: Boolean = false,
    )
}

/*
 * Wraps an ItemInfo as a list entry with exposure from its nested tracking chain, diffed by
 * ItemInfo equality.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class SmileTierSingleItem(
    val data: ItemInfo
) : BaseListItem<SmileTierSingleItem>(), FilterItem<SmileTierSingleItem> {

    /**
     * Null if any link is null; cached after first read.
     */
    override val exposure by lazy {
        data.trackingInfo?.trackingSource?.tracking?.exposure
    }

    // Diff
    override fun isItemsSame(target: SmileTierSingleItem): Boolean =
        this == target

    override fun isContentsSame(target: SmileTierSingleItem): Boolean =
        false
}

/*
 * Wraps an ItemInfo as a list entry exposing its tracking exposure, diffed by equality of that
 * ItemInfo.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class SmileTierListItem(
    val data: ItemInfo
) : BaseListItem<SmileTierListItem>(), FilterItem<SmileTierListItem> {

    override val exposure by lazy {
        data.trackingInfo?.trackingSource?.tracking?.exposure
    }

    // Diff
    override fun isItemsSame(target: SmileTierListItem): Boolean =
        this == target

    /**
     * Always false: even entries isItemsSame matches report different contents.
     */
    override fun isContentsSame(target: SmileTierListItem): Boolean =
        false
}

/*
 * Wraps ItemCardContainerData as a list entry exposing tracking exposure, with identity from
 * equality of data and designName.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class SmileTierItem(
    val data: ItemCardContainerData,
    override val designName: String? = null
) : BaseListItem<SmileTierItem>(), FilterItem<SmileTierItem> {

    /**
     * Cached after first read; null if tracking is missing.
     */
    override val exposure by lazy {
        data.tracking?.exposure
    }

    // Diff
    override fun isItemsSame(target: SmileTierItem): Boolean =
        this == target

    override fun isContentsSame(target: SmileTierItem): Boolean =
        false
}

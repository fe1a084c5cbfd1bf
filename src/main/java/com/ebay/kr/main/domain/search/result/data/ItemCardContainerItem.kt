/*
 * Wraps an item card container as a filter list item whose exposure is read lazily from the
 * container's tracking data.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardContainerItem(
    val data: ItemCardContainerData?,
    override val designName: String? = null
): BaseListItem<ItemCardContainerItem>(), FilterItem<ItemCardContainerItem> {

    override val exposure: AUTData? by lazy {
        data?.aTracking?.exposure
    }

    override fun isContentsSame(target: ItemCardContainerItem): Boolean {
        return false
    }

    /**
     * Uses data-class equality over data and designName only, because the lazy exposure is
     * declared in the class body and is not part of it.
     */
    override fun isItemsSame(target: ItemCardContainerItem): Boolean {
        return this == target
    }
}

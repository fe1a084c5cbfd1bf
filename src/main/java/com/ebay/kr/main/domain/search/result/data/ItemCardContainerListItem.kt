/*
 * Wraps a general item-card view model as a plain list item, reading exposure lazily from its
 * search result tracking.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.list.ListItem
import listitem.BaseListItem

data class ItemCardContainerListItem(
    val data: ItemCardGeneralViewModelData?
): BaseListItem<ItemCardContainerListItem>(), ListItem<ItemCardContainerListItem> {

    override val exposure: AUTData? by lazy {
        data?.generalData?.searchResultItem?.aTracking?.exposure
    }

    override fun isContentsSame(target: ItemCardContainerListItem): Boolean {
        return false
    }

    /**
     * Items match only when their data values are equal, since data is the only constructor
     * property; contents always differ, so equal items still count as changed.
     */
    override fun isItemsSame(target: ItemCardContainerListItem): Boolean {
        return this == target
    }
}

/*
 * Wraps one catalog item as a non-selectable filter list item, taking its tracking exposure and
 * label from the nested general view model.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardCatalogItemData(
    val data: CatalogItemContainer?,
    val bgColor: String?,
    val hasTopDivider: Boolean = true,
    override val designName: String? = null
): BaseListItem<ItemCardCatalogItemData>(), FilterItem<ItemCardCatalogItemData> {

    override val exposure: AUTData? by lazy {
        data?.generalViewModel?.generalData?.searchResultItem?.aTracking?.exposure
    }

    /**
     * Always false, so a matched item is treated as changed on every diff.
     */
    override fun isContentsSame(target: ItemCardCatalogItemData): Boolean {
        return false
    }

    override fun isItemsSame(target: ItemCardCatalogItemData): Boolean {
        // Items match by catalog id; two items with null data or null catalog info both yield null
        // ids and therefore match.
        return data?.catalogInfo?.catalogId == target.data?.catalogInfo?.catalogId
    }

    override val label: String?
        get() = data?.generalViewModel?.label

    override fun isSelectable(): Boolean {
        return false
    }
}

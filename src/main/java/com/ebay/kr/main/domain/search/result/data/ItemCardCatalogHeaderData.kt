/*
 * Wraps a catalog header container as a filter list item, reading its tracking exposure lazily and
 * supplying the equality checks used when the list is diffed.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import listitem.BaseListItem

data class ItemCardCatalogHeaderData(
    val data: ItemCardWithCatalogContainerData?,
    override val designName: String? = null
): BaseListItem<ItemCardCatalogHeaderData>(), FilterItem<ItemCardCatalogHeaderData> {

    /**
     * Holds this instance's titleText from the previous isContentsSame call; it starts null, so
     * the first call matches only when titleText is null.
     */
    var lastContentKey: String? = null

    override val exposure: AUTData? by lazy {
        data?.aTracking?.exposure
    }

    override fun isContentsSame(target: ItemCardCatalogHeaderData): Boolean {
        val isContentsSame = data?.title == target.data?.title &&
            data?.titleText == lastContentKey &&
            data?.timeItems == target.data?.timeItems &&
            data?.tabListItems == target.data?.tabListItems

        // Remember the title text for the next comparison
        lastContentKey = data?.titleText

        return isContentsSame
    }

    /**
     * Every pair of headers counts as the same item, so isContentsSame alone decides whether the
     * row changed.
     */
    override fun isItemsSame(target: ItemCardCatalogHeaderData): Boolean {
        return true
    }
}

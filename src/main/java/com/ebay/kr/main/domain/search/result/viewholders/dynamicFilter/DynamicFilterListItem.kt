package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import app.diff2.DiffableItem
import app.listing.DynamicFilterMData
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The search result row that holds the dynamic filter [data]; its list loses the rounded top. The result's list
 * adapter diffs its rows as DiffableItems: there is one filter row, redrawn when its filters change.
 */
data class DynamicFilterListItem(val data: DynamicFilterMData) : ListItem<Any?>, DiffableItem {
    override fun isItemsSame(obj: Any?): Boolean = obj is DynamicFilterListItem

    override fun isContentsSame(obj: Any?): Boolean = this == obj
}

/*
 * Wraps GroupingItemData as a list item for both BaseItem and FilterItem. It returns the optional
 * design name as its title and the grouping data's exposure tracking.
 */
package com.ebay.kr.main.domain.search.result.data

import androidx.compose.runtime.Stable
import base.BaseItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.main.domain.search.result.viewholders.groupingItem.GroupingItemData

@Stable
data class SrpGroupingItem(val data: GroupingItemData, private val designName: String? = null) :
    BaseItem<SrpGroupingItem>(), FilterItem<SrpGroupingItem> {
    /**
     * Computed on first access and reused. It is null when the data has no tracking.
     */
    private val exposure = lazy {
        data.tracking?.exposure
    }

    override fun getExposure(): AUTData? = exposure.value

    override fun getTitle(): String? {
        return designName
    }

    /**
     * Equality checks use FilterItem's implementation, not BaseItem's.
     */
    override fun isContentsSame(item: SrpGroupingItem): Boolean {
        return super<FilterItem>.isContentsSame(item)
    }

    override fun isItemsSame(item: SrpGroupingItem): Boolean {
        return super<FilterItem>.isItemsSame(item)
    }
}

/*
 * Exposes the tabs of a DynamicFilterMData as tab titles, reading the parent's list on each access
 * without keeping a copy.
 */
package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicGroupFilterTabItem
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicGroupFilterTabListItem

/**
 * For Search Result
 */
class DynamicFilterTabTitles(private val parent: DynamicFilterMData) : DynamicGroupFilterTabListItem{

    override val tabTitles: List<DynamicGroupFilterTabItem>
        get() = parent.tabs
}

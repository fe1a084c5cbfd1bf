package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.ebay.kr.mage.arch.list.ListItem

/** The row of a dynamic filter's group tabs (DynamicGroupFilterTabTitleListHolder). */
interface DynamicGroupFilterTabListItem : ListItem<DynamicGroupFilterTabListItem> {
    val tabTitles: List<DynamicGroupFilterTabItem>

    /** The tabs the row shows ([tabTitles]). */
    val tabItems: List<DynamicGroupFilterTabItem>
        get() = tabTitles
}

package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.ebay.kr.mage.arch.list.ListItem

/** One tab of a dynamic filter's group tabs (DynamicGroupFilterTabTitleHolder): its title and selection. */
interface DynamicGroupFilterTabItem : ListItem<DynamicGroupFilterTabItem> {
    val title: String?

    val isSelected: Boolean
}

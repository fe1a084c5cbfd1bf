package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicGroupFilterTabItem
import com.google.gson.annotations.SerializedName

/** One group tab of the search result's dynamic filter: its name element, its index (the tab's id) and whether it is selected. */
data class DynamicFilterTab(
    @SerializedName("name")
    val name: SearchResultItem? = null,
    @SerializedName("index")
    val index: Long? = null,
    @SerializedName("isSelected")
    override val isSelected: Boolean = false,
) : DynamicGroupFilterTabItem {
    /** The tab's title: its name's text. */
    override val title: String?
        get() = name?.text

    /** Tabs with the same index are the same tab. */
    override fun isItemsSame(target: DynamicGroupFilterTabItem): Boolean =
        target is DynamicFilterTab && index == target.index
}

/*
 * Holds a list of ad content entries and a selected index for a two-tab header row, exposing the
 * first and second entries as the left and right tabs.
 */
package com.ebay.kr.main.domain.search.filter.data

import com.ebay.kr.main.domain.search.result.data.AdContentInfo
import com.ebay.kr.mage.arch.list.ListItem

class TabCheckBoxTreeFilterHeaderItem(
    val data: List<AdContentInfo>?,
    val filterType: String?,
    val selectedIndex: Int
) : ListItem<TabCheckBoxTreeFilterHeaderItem> {
    override fun isContentsSame(target: TabCheckBoxTreeFilterHeaderItem): Boolean =
        (this.data == target.data && this.selectedIndex == target.selectedIndex)

    /**
     * Items match on selectedIndex alone, while contents also require equal data.
     */
    override fun isItemsSame(target: TabCheckBoxTreeFilterHeaderItem): Boolean =
        (this.selectedIndex == target.selectedIndex)

    /**
     * Yields null when data is null or too short, e.g. a one-entry list has no right item.
     */
    fun getLeftItem(): AdContentInfo? = data?.getOrNull( TabType.LEFT.getIndex())
    fun getRightItem(): AdContentInfo? = data?.getOrNull(TabType.RIGHT.getIndex())

    enum class TabType(
        private val index: Int
    ) {
        LEFT(0),
        RIGHT(1);

        fun getIndex(): Int = index
    }
}

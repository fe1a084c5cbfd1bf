/*
 * Wraps an optional list of tab models for TabList lookups.
 */
package app.home

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

data class RelatedItemComponent(
    val tabList: List<TabComponentModel<*>?>?,
) : TabList {
    override fun getTab(index: Int): TabComponentModel<*>? {
        // Null on a missing list or a bad index.
        return tabList?.getOrNull(index)
    }

    override fun getSize(): Int? = tabList?.size
}

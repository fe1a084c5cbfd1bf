/*
 * Gives TabList access to an optional list of tab models.
 */
package app.home

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

data class ItemComponent(
    val tabList: List<TabComponentModel<*>?>?,
) : TabList {
    override fun getTab(index: Int): TabComponentModel<*>? {
        return tabList?.getOrNull(index)
    }

    /**
     * Null rather than zero when no list exists.
     */
    override fun getSize(): Int? = tabList?.size
}

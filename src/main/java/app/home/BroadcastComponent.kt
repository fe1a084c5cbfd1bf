/*
 * Serves tab models from an optional list through the TabList lookups.
 */
package app.home

import com.ebay.kr.main.domain.home.content.section.data.TabComponentModel

data class BroadcastComponent(
    val tabList: List<TabComponentModel<*>?>?,
) : TabList {
    override fun getTab(index: Int): TabComponentModel<*>? {
        // An out-of-range index or a missing list yields null.
        return tabList?.getOrNull(index)
    }

    override fun getSize(): Int? = tabList?.size
}

package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailListModel
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterGroupDetailModel

/**
 * For Search Result
 */
class DynamicFilterGroupDetails(private val parent: DynamicFilterMData) :
    DynamicFilterGroupDetailListModel {
    /**
     * Selection state lives on this wrapper, so it is lost when a new DynamicFilterMData replaces
     * the old one.
     */
    override var isSelected: Boolean = false
    /**
     * Read from the parent on each access and not copied.
     */
    override val items: List<DynamicFilterGroupDetailModel>
        get() = parent.filterSections
    override val moreButton
        get() = parent.buttonMore

    /** With the group tabs above it, the collapsed list shows one group fewer (three). */
    override val isShortList: Boolean
        get() = parent.tabs.isNotEmpty()
}

package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

import com.ebay.kr.main.domain.search.result.data.SearchResultItem
import com.ebay.kr.mage.arch.list.ListItem

/**
 * The list of a dynamic filter's groups (DynamicFilterGroupDetailListHolder): the groups, the
 * "more" element that expands the list, and whether the list is the short one (collapsed to three
 * groups instead of four).
 */
interface DynamicFilterGroupDetailListModel : ListItem<DynamicFilterGroupDetailListModel> {
    var isSelected: Boolean

    val items: List<DynamicFilterGroupDetailModel>

    val moreButton: SearchResultItem?

    /** Whether the collapsed list shows three groups (true) or four. */
    val isShortList: Boolean

    /** The element the expand click reports: the list's "more" element ([moreButton]). */
    val filterGroup: SearchResultItem?
        get() = moreButton

    /** The groups the list shows ([items]). */
    val filterItems: List<DynamicFilterGroupDetailModel>
        get() = items
}

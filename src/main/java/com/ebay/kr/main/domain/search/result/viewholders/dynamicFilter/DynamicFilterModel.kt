package com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter

/**
 * The search result's dynamic filter as its two lists show it: the row of group tabs and the list
 * of the groups' details (each group's choices).
 */
interface DynamicFilterModel {
    val detailsSection: DynamicFilterGroupDetailListModel
    val tabTitleSection: DynamicGroupFilterTabListItem
}

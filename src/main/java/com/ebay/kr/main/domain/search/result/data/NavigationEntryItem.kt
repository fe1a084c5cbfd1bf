package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem

/** One entry of the result's category navigation pages (SimpleNavigationPageItemViewHolder): the element it opens. */
data class NavigationEntryItem(
    val titleItem: UxElement?,
) : ListItem<NavigationEntryItem>

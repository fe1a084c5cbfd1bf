/*
 * Predicate that matches only ItemCardOptionListItem entries when adapter factories choose a view
 * holder.
 */
package com.ebay.kr.main.domain.search.result.viewholders

import com.ebay.kr.main.domain.search.result.data.ItemCardOptionListItem
import com.ebay.kr.mage.arch.list.ListItem

internal val ItemTypeFilter = { item: ListItem<*> ->
    item is ItemCardOptionListItem
}

/*
 * Picks out which list items the carousel adapter should render as item cards: an item passes only
 * when it is an ItemCardViewItem.
 */
package com.ebay.kr.main.domain.search.result.viewholders.cartrecommender

import com.ebay.kr.main.domain.search.result.data.ItemCardViewItem
import com.ebay.kr.mage.arch.list.ListItem

class CardFilter : (ListItem<*>) -> Boolean {
    override fun invoke(item: ListItem<*>): Boolean {
        return item is ItemCardViewItem
    }
}

package com.ebay.kr.main.domain.search.search.ui

import app.search.AutoCompleteKeywordItem
import app.search.AutoCompleteMiniShopItem

/**
 * The item test of one entry of the keyword list's registry: kind 3 takes the mini-shop rows
 * (built by ViewHolderFactory kind 0), kind 4 the keyword rows (ViewHolderFactory kind 1).
 */
class ItemMatcher(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        3 -> item is AutoCompleteMiniShopItem
        4 -> item is AutoCompleteKeywordItem
        else -> false
    }
}

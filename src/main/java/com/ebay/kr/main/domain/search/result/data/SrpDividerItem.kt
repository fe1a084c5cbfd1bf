package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The divider row placed after an inserted item pin in the search result list. Dividers hold
 * nothing, so any two are the same.
 */
class SrpDividerItem : ListItem<SrpDividerItem> {
    override fun isItemsSame(target: SrpDividerItem): Boolean = true

    override fun isContentsSame(target: SrpDividerItem): Boolean = true
}

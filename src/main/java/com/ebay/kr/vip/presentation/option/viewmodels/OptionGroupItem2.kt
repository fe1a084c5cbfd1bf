package com.ebay.kr.vip.presentation.option.viewmodels

import app.diff2.DiffableItem

/**
 * The guide option group row the option list shows first when the guide option is on: items are
 * the guide option's entries.
 */
data class OptionGroupItem2(
    val items: List<*>?
) : DiffableItem {
    override fun isItemsSame(o: Any): Boolean = o is OptionGroupItem2

    override fun isContentsSame(o: Any): Boolean = this == o
}

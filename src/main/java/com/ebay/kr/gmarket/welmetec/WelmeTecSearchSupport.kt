package com.ebay.kr.gmarket.welmetec

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.mage.arch.list.MageAdapter
import com.ebay.kr.montelena.AreaCodeProvider
import com.ebay.kr.montelena.MontelenaTracker

/** The event's unique name from [builder] (a UniqueNameBuilder), as [MontelenaTracker.setNameBuilder]. */
fun MontelenaTracker.setUniqueName(builder: AreaCodeProvider): MontelenaTracker = setNameBuilder(builder)

/** Shows [rows] (the search screen's models, each a ListItem) as the adapter's whole list. */
fun MageAdapter.updateItems(rows: List<Any>) {
    items = rows.filterIsInstance<ListItem<*>>()
}

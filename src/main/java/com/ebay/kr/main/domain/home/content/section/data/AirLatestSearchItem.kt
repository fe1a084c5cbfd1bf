package com.ebay.kr.main.domain.home.content.section.data

import app.home.model2.AirLatestSearchComponentModel
import com.ebay.kr.mage.arch.list.ListItem

/**
 * One recent air search of the recent air search section, a page of its pager: the search's
 * route, dates, passengers and landing link ([getData]).
 */
class AirLatestSearchItem(private val data: AirLatestSearchComponentModel) : ListItem<AirLatestSearchItem> {
    fun getData(): AirLatestSearchComponentModel = data

    override fun isItemsSame(target: AirLatestSearchItem): Boolean = data == target.data

    override fun isContentsSame(target: AirLatestSearchItem): Boolean = data == target.data

    override fun equals(other: Any?): Boolean = other is AirLatestSearchItem && data == other.data

    override fun hashCode(): Int = data.hashCode()
}

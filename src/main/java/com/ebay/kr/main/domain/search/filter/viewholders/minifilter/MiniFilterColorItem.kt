package com.ebay.kr.main.domain.search.filter.viewholders.minifilter

import app.listing.FilterTag
import com.ebay.kr.mage.arch.list.ListItem

/** One colour option of the mini filter sheet's colour grid: the filter tag with its swatch and name. */
data class MiniFilterColorItem(val data: FilterTag) : ListItem<MiniFilterColorItem> {
    /** The option's name as shown under its swatch. */
    val title: String?
        get() = data.text

    /** The swatch colour, "#RRGGBB" (or without '#'), when the option has one. */
    val colorCode: String?
        get() = data.getColorCode()

    override fun isItemsSame(target: MiniFilterColorItem): Boolean = data.value == target.data.value

    override fun isContentsSame(target: MiniFilterColorItem): Boolean = data == target.data
}

/** What the mini filter sheet does when one of its colour options is tapped. */
fun interface MiniFilterItemListener {
    fun onColorItemClick(item: MiniFilterColorItem, view: android.view.View)
}

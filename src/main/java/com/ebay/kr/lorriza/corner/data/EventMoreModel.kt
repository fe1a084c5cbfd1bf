package com.ebay.kr.lorriza.corner.data

import com.ebay.kr.mage.arch.list.ListItem

/**
 * The "more" button after the shown pages of an event's products; it spans the grid's row. All
 * more buttons are alike.
 */
class EventMoreModel : ListItem<EventMoreModel> {
    override fun equals(other: Any?): Boolean = other is EventMoreModel

    override fun hashCode(): Int = EventMoreModel::class.hashCode()
}

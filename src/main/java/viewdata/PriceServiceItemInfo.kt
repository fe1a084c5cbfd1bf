package viewdata

import app.diff2.DiffableItem

/**
 * One service row (such as a membership benefit) of an item page price area: a row of the price
 * area's service list (a [DiffableItem], as the list's adapter takes its rows). The typed checks are
 * the row's own; the list's untyped ones hand another service row to them.
 */
interface PriceServiceItemInfo : DiffableItem {
    fun isItemsSame(newItem: PriceServiceItemInfo): Boolean = this == newItem

    fun isContentsSame(newItem: PriceServiceItemInfo): Boolean = this == newItem

    override fun isItemsSame(obj: Any?): Boolean = obj is PriceServiceItemInfo && isItemsSame(obj)

    override fun isContentsSame(obj: Any?): Boolean = obj is PriceServiceItemInfo && isContentsSame(obj)
}

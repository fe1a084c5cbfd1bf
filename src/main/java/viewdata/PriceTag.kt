package viewdata

import app.diff2.DiffableItem

/**
 * A tag shown beside an item page price: a row of the price area's tag list (a [DiffableItem],
 * as the list's adapter takes its rows). The typed checks are the tag's own; the list's untyped
 * ones hand another tag to them and count anything else as a different item.
 */
interface PriceTag : DiffableItem, app.shop.viewdata.LabelTextData {
    fun isItemsSame(newItem: PriceTag): Boolean = this == newItem

    fun isContentsSame(newItem: PriceTag): Boolean = this == newItem

    override fun isItemsSame(obj: Any?): Boolean = obj is PriceTag && isItemsSame(obj)

    override fun isContentsSame(obj: Any?): Boolean = obj is PriceTag && isContentsSame(obj)
}

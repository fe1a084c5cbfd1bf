package app.shop.viewdata

import app.diff2.DiffableItem

/**
 * One entry (an image) of the item page's main image list. The image pager's list adapter diffs
 * the entries: two entries are the same item, with the same contents, when they are equal.
 */
interface DetailItem : DiffableItem {
    override fun isContentsSame(obj: Any?): Boolean = this == obj

    override fun isItemsSame(obj: Any?): Boolean = this == obj
}

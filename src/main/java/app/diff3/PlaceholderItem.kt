package app.diff3

import app.diff2.DiffableItem

/**
 * The option sheet's placeholder row: it carries nothing, so any two are the same item with the
 * same contents (the search item factory's case 15 and the renewed option sheet test for it).
 */
class PlaceholderItem : DiffableItem {
    override fun isItemsSame(otherItem: Any): Boolean = otherItem is PlaceholderItem
    override fun isContentsSame(otherItem: Any): Boolean = otherItem is PlaceholderItem
}

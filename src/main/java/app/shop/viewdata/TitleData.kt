package app.shop.viewdata

import app.diff2.DiffableItem

/**
 * A titled row of an item page list.
 */
interface TitleData : DiffableItem {
    val title: String
}

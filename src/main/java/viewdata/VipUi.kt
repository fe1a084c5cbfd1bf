package viewdata

import app.diff2.DiffableItem

/**
 * A coloured list section of the item page: the background colour its row fades in with and the
 * rows of its list.
 */
interface VipUi {
    val backgroundColor: String
    val items: List<DiffableItem>?
}

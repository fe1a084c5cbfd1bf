package app.shop.viewdata

import app.diff2.DiffableItem

/**
 * An item page row that links to more content (the item description).
 */
interface LinkItem : DiffableItem {
    /** The page the row opens (app.broadcast.ViewFactoryTask kind 6 hands it on as a LinkAction). */
    val url: String?

    /** The row's tracking, handed on with the link. */
    val tracking: Any?
}

package app.shop.viewdata

import app.diff2.DiffableItem

/**
 * An item page row that links to more content (the item description).
 */
interface LinkItem : DiffableItem

package app.shop.viewdata

import app.diff2.DiffableItem

/**
 * An item page row bound through the detail item binding (the shipping address row).
 */
interface VipDetailHolder : DiffableItem

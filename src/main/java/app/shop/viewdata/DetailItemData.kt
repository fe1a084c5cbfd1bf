package app.shop.viewdata

import app.diff2.DiffableItem

/**
 * An entry of the item page's detail list (the price area and its like) that the detail rows and
 * the detail composable bind; each row casts it to the entry it shows.
 */
interface DetailItemData : DiffableItem

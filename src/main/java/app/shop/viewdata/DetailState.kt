package app.shop.viewdata

/**
 * An entry of the item page that a header or product-detail row binds (the price area, a cheaper
 * item of the buy box); the row casts it to the entry it shows.
 */
interface DetailState

package viewdata

/**
 * Extra view state attached to an item page's top info row, such as the floating layer payload.
 */
interface ShopViewData

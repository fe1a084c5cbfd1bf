package app.shop.viewdata

/**
 * A block of the item page's review section popup (ReviewSectionPopup's contents), listed one
 * under the other.
 */
interface ReviewSectionItem

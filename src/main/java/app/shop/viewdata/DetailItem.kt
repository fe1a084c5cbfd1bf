package app.shop.viewdata

/**
 * One entry (an image) of the item page's main image list.
 */
interface DetailItem

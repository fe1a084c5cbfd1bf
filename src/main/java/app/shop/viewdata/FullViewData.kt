package app.shop.viewdata

/**
 * The "see all" entry of an item page section: a text and the page it opens.
 */
interface FullViewData

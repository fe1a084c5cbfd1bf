package app.shop.viewdata

/**
 * A price row of an item page that has a "see all" entry ([fullView]): a click on it is tracked
 * with the entry's tracking and opens the entry's landing page.
 */
data class PriceInfoItem(val fullView: FullViewData?)

package viewdata

/**
 * One content block of an item page popup (title, detail lines and an optional landing).
 */
interface PopupContentItem : app.shop.viewdata.ReviewPopupItem

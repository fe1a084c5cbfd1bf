package app.shop.viewdata

/**
 * A block of the item page's review popup (TopItemInfoData.ReviewData.Popup's contents), listed one
 * under the other; the popup's content blocks ([viewdata.PopupContentItem]) are such blocks.
 */
interface ReviewPopupItem

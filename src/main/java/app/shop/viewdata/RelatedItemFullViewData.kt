package app.shop.viewdata

/** The "see all" entry of an item page's related-items module, as its full-view row holds it. */
interface RelatedItemFullViewData

package app.shop.viewdata

/**
 * A row that the item page's detail label draws (DetailLabelBinding's textItem): one entry of a
 * diffed list. The label's text is the row's own (the price area's tags, [viewdata.PriceTag], give
 * theirs through PriceTagItem.text), so this type carries only the list identity.
 */
interface LabelTextData : app.diff2.DiffableItem

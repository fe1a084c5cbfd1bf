package viewdata

/**
 * One price row of the item page's price popover (original price, a discount, the final price):
 * a popup layer row that can be drawn highlighted. The popover highlights the original price and
 * the first discount.
 */
interface PopupPriceItem : PopupLayerItem {
    var isHighlighted: Boolean
}

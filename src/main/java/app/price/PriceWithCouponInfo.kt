package app.price

/**
 * An item card's price-with-coupon block, under the name the card data classes give it: the price
 * slot (slot.SlotInfo) that both the repeat cards' price texts (app.itemcard3.ItemCardData) and the
 * home cards' price blocks (app.item.display.PriceItemInfo, as HomePriceWithCouponInfoSealed picks
 * them) fill.
 */
typealias PriceWithCouponInfo = slot.SlotInfo

package app.price

/** An item card's price-with-coupon block, under the name the card data classes give it. */
typealias PriceWithCouponInfo = app.itemcard3.ItemCardData

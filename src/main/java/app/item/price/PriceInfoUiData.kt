package app.item.price

import item.display.ItemCardGeneralUiData

/**
 * A card's price with its coupon as the catalog card builds it (app.search.viewholder.ItemCardViewHolder):
 * the general card's price model, [ItemCardGeneralUiData] (card data, extra labels shown, scale).
 */
internal typealias PriceInfoUiData = ItemCardGeneralUiData

package app.item.display

import item.display.ItemScaleTextModel

/**
 * The price model of a card whose price is not shown (the classified list's hidden-price cards,
 * app.search.viewholder.ItemCardViewHolder3): only the scale, so the price layout shows no price,
 * coupon or labels, as [ItemScaleTextModel] does for a sold-out card.
 */
typealias PlaceholderPriceUiData = ItemScaleTextModel

package pricestyle

import com.ralmelix.gds.component.common.ItemScaleType

/** Where a price label is drawn, and the item scale its texts take there (an item card: medium). */
enum class PriceLabelStyle(val scaleType: ItemScaleType) {
    ITEM_CARD(ItemScaleType.MEDIUM),
}

package price

import com.ebay.kr.mage.ui.common.DisplayText
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * The texts an item card's price area draws (the home recommendation cards hand it over): the
 * finished lines as char sequences, the card's scale and tag image, and the styled pieces of the
 * item price, its label and its discount. A card without a price label leaves it out.
 */
interface DisplayTextList {
    val discountTextChar: CharSequence?
    val originPriceChar: CharSequence?
    val priceTextChar: CharSequence?
    val discountRateChar: CharSequence?
    val itemPriceChar: CharSequence?
    val subPriceInfoChar: CharSequence?

    fun itemScaleType(): ItemScaleType

    fun imageUrl(): String?

    fun itemPriceTexts(): List<DisplayText>?

    /** The label before the price ("쿠폰적용가"); none by default. */
    fun priceLabelTexts(): List<DisplayText>? = null

    fun discountTexts(): List<DisplayText>?
}

/*
 * Adapts mini-shop price texts to ItemCardData. The prefix becomes the badge text, the discount
 * rate text fills the original-price slot, and the item price texts are returned as options; other
 * content getters return null. The style is fixed to PriceConfig.MINI_SHOP, and the remaining
 * display settings are read from it. Equality and hashing use only the three constructor texts.
 */
package app.shop.viewdata

import app.itemcard3.ItemCardData
import app.itemcard3.PriceConfig
import com.ebay.kr.mage.ui.common.DisplayText

class MiniShopGoodsPriceData(
  private val prefixText: DisplayText?,
  private val discountRateText: DisplayText?,
  private val itemPriceTexts: List<DisplayText>?,
) : ItemCardData {
  override fun getImages() = null

  override fun getLabel() = null

  override fun getPriceText() = null

  override fun getDiscountText() = null

  override fun getSalePriceText() = null

  /**
   * The discount rate text is returned here, while getDiscountText returns null.
   */
  override fun getOriginalPriceText() = discountRateText

  override fun getBrand() = null

  override fun getOptions() = itemPriceTexts

  override fun getLink() = null

  override fun getStyle(): PriceConfig = PriceConfig.MINI_SHOP

  /**
   * These getters read from the fixed MINI_SHOP style, so they are the same for every instance.
   */
  override fun getRank() = style.rank

  override fun getBadgeText() = prefixText

  override fun getBadgeType() = style.badgeType

  override fun getDiscountRate() = style.discountRate

  override fun getStatus() = style.status

  override fun getLineCount() = style.lineCount

  override fun getCount() = style.count

  override fun getDescription(): String = ItemCardData.describe(this)

  /**
   * A null text counts as 0, so this stays consistent with equals.
   */
  override fun hashCode(): Int {
    var result = prefixText?.hashCode() ?: 0
    result = 31 * result + (discountRateText?.hashCode() ?: 0)
    result = 31 * result + (itemPriceTexts?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MiniShopGoodsPriceData) return false

    if (prefixText != other.prefixText) return false
    if (discountRateText != other.discountRateText) return false
    if (itemPriceTexts != other.itemPriceTexts) return false

    return true
  }

  override fun toString(): String {
    return "MiniShopGoodsPriceData(prefixTextDisplayText=$prefixText, discountRateDisplayText=$discountRateText, itemPriceDisplayTexts=$itemPriceTexts)"
  }
}

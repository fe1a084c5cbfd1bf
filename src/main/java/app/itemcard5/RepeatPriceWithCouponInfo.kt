/*
 * Holds the display texts of a price block with coupon and exposes them through ItemCardData. The
 * count, discount rate, rank, status, line count and badge type getters all read priceInfoSize,
 * which getStyle also returns, while the text getters hand back constructor fields or null. Brand,
 * link, sale price and badge text are always null.
 */
package app.itemcard5

import app.itemcard3.ItemCardData
import app.itemcard3.PriceConfig
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList

data class RepeatPriceWithCouponInfo(
    val priceInfoSize: PriceConfig,
    val discountRateDisplayText: DisplayText?,        // 할인율 텍스트
    val itemPriceDisplayTexts: ImmutableList<DisplayText>,
    val itemPriceUnitDisplayText: DisplayText?,
    val bottomSubPriceInfoDisplayText: DisplayText?,
    val rewardNudgingDisplayText: ImmutableList<DisplayText>?,              // 적립 넛징 텍스트
    val rewardNudgingImageUrl: String?               // 적립 넛징 이미지 URL
) : ItemCardData {
    override fun getCount(): Int = priceInfoSize.count
    /**
     * What a screen reader says for the price block: the discount rate, the price and its unit,
     * then the sub price, each present text once, separated by spaces.
     */
    override fun getDescription(): String =
        (listOf(discountRateDisplayText) + itemPriceDisplayTexts + listOf(itemPriceUnitDisplayText, bottomSubPriceInfoDisplayText))
            .mapNotNull { it?.text?.takeIf(String::isNotBlank) }
            .joinToString(" ")
    /**
     * The reward nudging list passes through unchanged, so a null list stays null.
     */
    override fun getImages(): ImmutableList<DisplayText?>? = rewardNudgingDisplayText
    override fun getBrand(): String? = null
    override fun getDiscountRate(): Int = priceInfoSize.discountRate
    override fun getOptions(): ImmutableList<DisplayText?> = itemPriceDisplayTexts
    override fun getRank(): Int = priceInfoSize.rank
    override fun getLink(): String? = null
    override fun getStatus(): Int = priceInfoSize.status
    override fun getStyle(): PriceConfig = priceInfoSize
    override fun getLabel(): String? = rewardNudgingImageUrl
    override fun getLineCount(): Int = priceInfoSize.lineCount
    override fun getPriceText(): DisplayText? = itemPriceUnitDisplayText
    override fun getOriginalPriceText(): DisplayText? = discountRateDisplayText
    override fun getSalePriceText(): DisplayText? = null
    override fun getDiscountText(): DisplayText? = bottomSubPriceInfoDisplayText
    override fun getBadgeType(): Int = priceInfoSize.badgeType
    override fun getBadgeText(): DisplayText? = null
}

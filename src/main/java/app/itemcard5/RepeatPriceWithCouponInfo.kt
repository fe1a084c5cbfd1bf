package app.itemcard5

import app.itemcard3.ItemCardData
import app.itemcard3.PriceConfig
import com.ebay.kr.mage.ui.common.DisplayText
import kotlinx.collections.immutable.ImmutableList

/**
 * Maps price fields onto ItemCardData slots with different names: reward nudging texts fill
 * images, the image URL fills label, discount rate text fills originalPriceText, unit text fills
 * priceText. All numeric fields come from priceInfoSize.
 */
data class RepeatPriceWithCouponInfo(
    val priceInfoSize: PriceConfig,
    val discountRateDisplayText: DisplayText?,        // 할인율 텍스트
    val itemPriceDisplayTexts: ImmutableList<DisplayText>,
    val itemPriceUnitDisplayText: DisplayText?,
    val bottomSubPriceInfoDisplayText: DisplayText?,
    val rewardNudgingDisplayText: ImmutableList<DisplayText>?,              // 적립 넛징 텍스트
    val rewardNudgingImageUrl: String?               // 적립 넛징 이미지 URL
) : ItemCardData {
    override val count: Int get() = priceInfoSize.count
    override val images: ImmutableList<DisplayText?>? get() = rewardNudgingDisplayText
    override val brand: String? get() = null
    override val discountRate: Int get() = priceInfoSize.discountRate
    override val options: ImmutableList<DisplayText?> get() = itemPriceDisplayTexts
    override val rank: Int get() = priceInfoSize.rank
    override val link: String? get() = null
    override val status: Int get() = priceInfoSize.status
    override val style: PriceConfig get() = priceInfoSize
    override val label: String? get() = rewardNudgingImageUrl
    override val lineCount: Int get() = priceInfoSize.lineCount
    override val priceText: DisplayText? get() = itemPriceUnitDisplayText
    override val originalPriceText: DisplayText? get() = discountRateDisplayText
    /**
     * salePriceText and badgeText are always null here.
     */
    override val salePriceText: DisplayText? get() = null
    override val discountText: DisplayText? get() = bottomSubPriceInfoDisplayText
    override val badgeType: Int get() = priceInfoSize.badgeType
    override val badgeText: DisplayText? get() = null
}

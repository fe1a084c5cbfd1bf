/*
 * Holds the texts, image URLs and sizes for a price row with a tag image, discount and reward
 * nudging, compared by value over all 17 constructor fields. The read-only properties below only
 * re-expose some of those fields and take no part in equality, hashing or toString.
 */
package app.itemcard3

import androidx.compose.ui.text.AnnotatedString

class PriceWithCouponUiModel(
    val priceInfo: PriceConfig,
    val tagImage: String?,
    val tagImageHeightSize: Int,
    val prefixText: AnnotatedString?,
    val discountRate: AnnotatedString?,
    val itemPrice: AnnotatedString?,
    val itemPriceUnit: AnnotatedString?,
    val subPriceInfo: AnnotatedString?,
    val bottomSubPriceInfo: AnnotatedString?,
    val rewardNudgingText: AnnotatedString?,
    val rewardNudgingImageUrl: String?,
    val rewardNudgingImageHeightSize: Int,
    val prefixTextEndMarginSize: Int,
    val discountRateEndMarginSize: Int,
    val subPriceInfoStartMarginSize: Int,
    val bottomSubPriceInfoTopMarginSize: Int,
    val descriptionText: String,
) {
    /**
     * The lines under the price row, under the names the title/subtitle renderer
     * (app.device2.AppUtils.renderTitleAndSubtitle) reads: the bottom sub-price text with its top
     * margin, then the reward nudging text with its icon and the icon's height.
     */
    val title: AnnotatedString?
        get() = bottomSubPriceInfo

    /**
     * The stored Int is read as a dp count, so 8 becomes 8.dp; the conversion runs again on every
     * read.
     */
    val titleTopPadding: androidx.compose.ui.unit.Dp
        get() = androidx.compose.ui.unit.Dp(bottomSubPriceInfoTopMarginSize.toFloat())

    /**
     * Null reward text passes straight through; nothing is substituted for it.
     */
    val subtitle: AnnotatedString?
        get() = rewardNudgingText

    val subtitleIconUrl: String?
        get() = rewardNudgingImageUrl

    /**
     * One number, the reward image height, serves as the icon size.
     */
    val subtitleIconSize: Int
        get() = rewardNudgingImageHeightSize

    /**
     * Value equality over every constructor field, so two models built separately with the same
     * content count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The class is final, so this check admits only PriceWithCouponUiModel itself.
        if (other !is PriceWithCouponUiModel) return false

        return priceInfo == other.priceInfo && tagImage == other.tagImage && tagImageHeightSize == other.tagImageHeightSize && prefixText == other.prefixText && discountRate == other.discountRate && itemPrice == other.itemPrice && itemPriceUnit == other.itemPriceUnit && subPriceInfo == other.subPriceInfo && bottomSubPriceInfo == other.bottomSubPriceInfo && rewardNudgingText == other.rewardNudgingText && rewardNudgingImageUrl == other.rewardNudgingImageUrl && rewardNudgingImageHeightSize == other.rewardNudgingImageHeightSize && prefixTextEndMarginSize == other.prefixTextEndMarginSize && discountRateEndMarginSize == other.discountRateEndMarginSize && subPriceInfoStartMarginSize == other.subPriceInfoStartMarginSize && bottomSubPriceInfoTopMarginSize == other.bottomSubPriceInfoTopMarginSize && descriptionText == other.descriptionText
    }

    /**
     * Mixes the same 17 fields in declaration order with multiplier 31, counting null as 0, so
     * models equal under equals always hash alike.
     */
    override fun hashCode(): Int {
        var result = priceInfo.hashCode()
        result = 31 * result + (tagImage?.hashCode() ?: 0)
        result = 31 * result + tagImageHeightSize.hashCode()
        result = 31 * result + (prefixText?.hashCode() ?: 0)
        result = 31 * result + (discountRate?.hashCode() ?: 0)
        result = 31 * result + (itemPrice?.hashCode() ?: 0)
        result = 31 * result + (itemPriceUnit?.hashCode() ?: 0)
        result = 31 * result + (subPriceInfo?.hashCode() ?: 0)
        result = 31 * result + (bottomSubPriceInfo?.hashCode() ?: 0)
        result = 31 * result + (rewardNudgingText?.hashCode() ?: 0)
        result = 31 * result + (rewardNudgingImageUrl?.hashCode() ?: 0)
        result = 31 * result + rewardNudgingImageHeightSize.hashCode()
        // Int.hashCode() is the value itself, so adding these Ints directly matches the calls
        // above; for example, a margin of 4 adds 4.
        result = 31 * result + prefixTextEndMarginSize
        result = 31 * result + discountRateEndMarginSize
        result = 31 * result + subPriceInfoStartMarginSize
        result = 31 * result + bottomSubPriceInfoTopMarginSize
        result = 31 * result + descriptionText.hashCode()
        return result
    }

    /**
     * Prints every constructor field in declaration order and leaves out the derived title and
     * subtitle properties.
     */
    override fun toString(): String {
        return "PriceWithCouponUiModel(priceInfoSize=$priceInfo, tagImage=$tagImage, tagImageHeightSize=$tagImageHeightSize, prefixText=$prefixText, discountRate=$discountRate, itemPrice=$itemPrice, itemPriceUnit=$itemPriceUnit, subPriceInfo=$subPriceInfo, bottomSubPriceInfo=$bottomSubPriceInfo, rewardNudgingText=$rewardNudgingText, rewardNudgingImageUrl=$rewardNudgingImageUrl, rewardNudgingImageHeightSize=$rewardNudgingImageHeightSize, prefixTextEndMarginSize=$prefixTextEndMarginSize, discountRateEndMarginSize=$discountRateEndMarginSize, subPriceInfoStartMarginSize=$subPriceInfoStartMarginSize, bottomSubPriceInfoTopMarginSize=$bottomSubPriceInfoTopMarginSize, descriptionText=$descriptionText)"
    }
}

package app.item.display

import androidx.compose.ui.text.AnnotatedString

/**
 * Compose twin of PriceWithCouponViewDataClass using AnnotatedString; optional fields default to
 * null or 0, so callers may omit them.
 */
data class PriceWithCouponComposeData(
    val tagImage: String?,
    val tagImageAltText: String?,
    val discountText: AnnotatedString?,
    val originPrice: AnnotatedString? = null,
    val priceGuide: String?,
    val priceText: AnnotatedString?,
    val discountRate: AnnotatedString?,
    val itemPrice: AnnotatedString? = null,
    val subPriceInfo: AnnotatedString? = null,
    val bottomSubPriceInfo: AnnotatedString? = null,
    val tagImageHeightSize: Int = 0,
    val descriptionText: String? = null,
    val discountPriceMarginSize: Int = 0,
    val rewardNudgingImage: String? = null,
    val rewardNudgingImageAltText: String? = null,
    val rewardNudgingText: AnnotatedString? = null,
    val rewardNudgingImageHeightSize: Int = 0
): TextSource {
    /*
     * The values under the names the item text section (ItemTextKt.ItemTextSection) reads: the
     * title row's text, the sub text, the span row's text and the image beside it with its height.
     */
    @JvmField
    val titleText: AnnotatedString? = originPrice

    @JvmField
    val subText: AnnotatedString? = bottomSubPriceInfo

    @JvmField
    val spanText: AnnotatedString? = rewardNudgingText

    @JvmField
    val imageUrl: String? = rewardNudgingImage

    @JvmField
    val imageSize: Int = rewardNudgingImageHeightSize

    override fun getTitle(): String? = tagImage
    /**
     * AnnotatedString is a CharSequence, so it is returned unconverted.
     */
    override fun getDescription(): CharSequence? = discountText
}

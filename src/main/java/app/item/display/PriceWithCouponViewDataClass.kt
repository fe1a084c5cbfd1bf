/*
 * Carries price-with-coupon display values as plain CharSequence and SpannableStringBuilder text.
 * It implements TextSource by returning tagImage as the title and discountText as the description.
 */
package app.item.display

import android.text.SpannableStringBuilder

data class PriceWithCouponViewDataClass(
    val tagImage: String?,
    val tagImageAltText: String?,
    val discountText: CharSequence?,
    val originPrice: CharSequence?,
    val priceGuide: String?,
    val priceText: CharSequence?,
    val discountRate: CharSequence?,
    val itemPrice: CharSequence?,
    val subPriceInfo: CharSequence?,
    val bottomSubPriceInfo: CharSequence?,
    val tagImageHeightSize: Int,
    val descriptionText: String?,
    val discountPriceMarginSize: Int,
    val rewardNudgingImage: String?,
    val rewardNudgingImageAltText: String?,
    val rewardNudgingImageHeightSize: Int,
    val rewardNudgingText: SpannableStringBuilder?,
) : TextSource {
    /**
     * Returns the tagImage string as it is, including null, rather than any of the price texts.
     */
    override fun getTitle(): String? = tagImage
    override fun getDescription(): CharSequence? = discountText
}

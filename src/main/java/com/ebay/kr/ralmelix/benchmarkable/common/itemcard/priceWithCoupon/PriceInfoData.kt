package com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon

import androidx.compose.ui.text.AnnotatedString

/**
 * The price block of an item card as PriceWithCouponCompose draws it, every line already styled.
 *
 * The upper line holds the coupon tag image ([imageUrl], [imageHeight] dp tall), the discount label
 * and the struck-through [originPrice]; the price row holds [badgeText], [priceText], [discountRate]
 * (followed by [spacing] dp), [monthText] (the unit of a monthly rental price), [itemPrice] and
 * [subPriceInfo]; [bottomSubPriceInfo] sits on its own line under them. A null or empty line is not
 * shown. [note] is carried for the cards that read it.
 */
data class PriceInfoData(
    val imageUrl: String? = null,
    val originPrice: AnnotatedString? = null,
    val discountText: AnnotatedString? = null,
    val priceText: AnnotatedString? = null,
    val badgeText: String? = null,
    val monthText: AnnotatedString? = null,
    val discountRate: AnnotatedString? = null,
    val itemPrice: AnnotatedString? = null,
    val subPriceInfo: AnnotatedString? = null,
    val bottomSubPriceInfo: AnnotatedString? = null,
    val imageHeight: Int = DEFAULT_IMAGE_HEIGHT,
    val note: String? = null,
    val spacing: Int = DEFAULT_SPACING,
) {
    /**
     * The price block under the names the related item cards give its lines (VipRelatedItem): the
     * final price ([finalPriceInfo]) heads the price row, its sub text ([finalPriceInfoSub], the
     * price before discount) is the struck-through price above it, [bottomSubPriceInfo] keeps its
     * own line under the row and the delivery text ([mainDeliveryInfo]) ends the price row.
     */
    constructor(
        finalPriceInfo: AnnotatedString?,
        finalPriceInfoSub: AnnotatedString?,
        bottomSubPriceInfo: AnnotatedString?,
        mainDeliveryInfo: AnnotatedString?,
    ) : this(
        originPrice = finalPriceInfoSub,
        priceText = finalPriceInfo,
        subPriceInfo = mainDeliveryInfo,
        bottomSubPriceInfo = bottomSubPriceInfo,
    )

    /** The image and the discount label go together: the image part is drawn when either is there. */
    val showImage: Boolean
        get() = !imageUrl.isNullOrEmpty() || !discountText.isNullOrEmpty()

    /** The upper line (image, discount label, origin price) is drawn when any of it is there. */
    val showDiscountRow: Boolean
        get() = showImage || !originPrice.isNullOrEmpty()

    /**
     * What a screen reader announces for the whole price row, which clears its children's own
     * semantics: the row's texts in the order they are shown.
     */
    val descriptionValue: CharSequence
        get() = listOfNotNull(badgeText, priceText, discountRate, itemPrice, subPriceInfo)
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    companion object {
        /** The coupon tag image is as tall as the discount label beside it (its 14dp minimum). */
        const val DEFAULT_IMAGE_HEIGHT = 14

        /** The gap after the discount rate, the 2dp the other price texts keep. */
        const val DEFAULT_SPACING = 2
    }
}

package com.ralmelix.gds.component.model

import com.ebay.kr.ralmelix.R

/**
 * A thumbnail's shape, size, ad badge and tag width. sizeSupported is false only for a size outside
 * the seven the thumbnail lays out (Xlarge to xxSmall and fillWidth); it is derived from size and
 * is not compared.
 */
data class ThumbnailViewData(
    val type: Type,
    val size: Size,
    val adBadgeType: Int,
    val tagWidth: Float,
) {
    val sizeSupported: Boolean =
        listOf(Size.Xlarge, Size.Large, Size.Medium, Size.Small, Size.xSmall, Size.xxSmall, Size.fillWidth).contains(size)

    /**
     * dpValue is in dp. fillWidth is 0 because its width comes from the parent.
     */
    enum class Size(val dpValue: Int) {
        Xlarge(360),
        Large(160),
        Medium(128),
        Small(108),
        xSmall(104),
        xxSmall(72),
        xxxSmall(64),
        xxxxSmall(56),
        fillWidth(0);
    }

    /**
     * Variable reuses the square background drawable.
     */
    enum class Type(val drawableId: Int) {
        Square(R.drawable.ol_gmk_background_square_image),
        Circle(R.drawable.ol_gmk_background_circle_image),
        Variable(R.drawable.ol_gmk_background_square_image)
    }
}

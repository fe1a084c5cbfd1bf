package k3

import com.ralmelix.gds.component.common.ItemScaleType

/**
 * An item card's review line (GDSReview): the star score, the review count and the purchase count
 * with its label, drawn at the card's [scaleType]. Implementers supply the texts; the layout values
 * ([styleInfo]) and the spoken and shown purchase texts follow from them.
 */
interface CardInfoData {
    val scaleType: ItemScaleType

    val score: String?
        get() = null

    val reviewCount: String?
        get() = null

    val purchaseLabel: String?
        get() = null

    val purchaseCount: String?
        get() = null

    /** The star's size and its gap before the score, by [scaleType]. */
    val styleInfo: ReviewStyleInfo
        get() = ReviewStyleInfo.of(scaleType)

    /** The purchase line as shown: the label, then the count ("구매 258"); the count alone without a label. */
    val ratingCount: String
        get() = listOfNotNull(
            purchaseLabel?.takeIf { it.isNotEmpty() },
            purchaseCount?.takeIf { it.isNotEmpty() },
        ).joinToString(" ")

    /** The line read out as one: the score, the review count, then the purchase line, those present. */
    val contentDescription: String
        get() = listOfNotNull(
            score?.takeIf { it.isNotEmpty() },
            reviewCount?.takeIf { it.isNotEmpty() },
            ratingCount.takeIf { !purchaseCount.isNullOrEmpty() },
        ).joinToString(" ")
}

/** A review line's layout at one scale: the star's size and the gap after it, in dp. */
data class ReviewStyleInfo(
    val scaleType: ItemScaleType,
    val imageSize: Int,
    val padding: Int,
) {
    companion object {
        /** LARGE draws a 14dp star 2dp before the score; MEDIUM and SMALL a 12dp star 1dp before it. */
        fun of(scaleType: ItemScaleType): ReviewStyleInfo = when (scaleType) {
            ItemScaleType.LARGE -> ReviewStyleInfo(scaleType, imageSize = 14, padding = 2)
            ItemScaleType.MEDIUM, ItemScaleType.SMALL -> ReviewStyleInfo(scaleType, imageSize = 12, padding = 1)
        }
    }
}

package k3

import app.item.display.ItemScale
import com.ralmelix.gds.component.common.ItemScaleType

/**
 * The review row of an item card (GDSReview): the star score, the review count (a bare number,
 * shown in parentheses) and the purchase count with its label, drawn at the card's scale.
 */
interface CardInfoData {
    val scaleType: ItemScaleType
    val score: String?
    val reviewCount: String?
    val purchaseLabel: String?
    val purchaseCount: String?

    /** The row's measures at its scale: the star's size and the gap after it (dp). */
    val styleInfo: StyleInfo
        get() = StyleInfo(scaleType)

    /** The purchase line as shown: its label and count ("구매 258"). */
    val ratingCount: CharSequence
        get() = listOfNotNull(purchaseLabel, purchaseCount).filter { it.isNotEmpty() }.joinToString(" ")

    /** Read out for the whole row: the score, the review count and the purchase line. */
    val contentDescription: String
        get() = listOfNotNull(score, reviewCount, ratingCount.toString())
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    /** The star's size is the scale's icon height, the gap after it the scale's spacing. */
    class StyleInfo(val scaleType: ItemScaleType) {
        private val scale: ItemScale = when (scaleType) {
            ItemScaleType.SMALL -> ItemScale.SMALL
            ItemScaleType.MEDIUM -> ItemScale.MEDIUM
            ItemScaleType.LARGE -> ItemScale.LARGE
        }

        val imageSize: Int
            get() = scale.height

        val padding: Int
            get() = scale.spacing
    }
}

package title

import com.ralmelix.gds.component.common.ItemScaleType

/**
 * An item card's title: the brand or shop text before the item's name, and the card's scale (its
 * size and the ratio its text is drawn at).
 */
data class ItemTitleData(
    val brandText: String?,
    val shopText: String?,
    val nameText: String?,
    val scaleInfo: ScaleInfo,
) {
    /** The card's size, which picks the title style, and the ratio the title is drawn at. */
    data class ScaleInfo(
        val scaleType: ItemScaleType,
        val ratio: Float,
    )
}

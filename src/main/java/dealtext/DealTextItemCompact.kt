package dealtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ebay.kr.gmarket.benchmarkable.common.itemcard.description.DescriptionData
import com.ralmelix.gds.component.common.ItemScaleType
import kotlinx.collections.immutable.ImmutableList

/**
 * The title block of a compact item card (its description: an optional prefix, the title and the
 * labels under it), at the card's scale. It is the card's [DescriptionData], so the description
 * view shows it; each value has the default a card of that scale uses.
 */
interface DealTextItemCompact : DescriptionData {
    val itemScaleType: ItemScaleType

    override val scaleType: ItemScaleType
        get() = itemScaleType

    /** A text shown before the title (a brand name), or none. */
    val titlePrefix: String?
        get() = null

    /** The prefix and the title on one line. */
    val subtitle: String
        get() = listOfNotNull(titlePrefix?.takeIf { it.isNotEmpty() }, title?.takeIf { it.isNotEmpty() }).joinToString(" ")

    /** The actions (labels, buttons) under the title, or none. */
    val action: ImmutableList<Any?>?
        get() = null

    /** The labels that nudge the buyer (shown under the title), or none. */
    val nudgingLabels: ImmutableList<Any?>?
        get() = null

    /** How many lines the title takes: one for SMALL cards, two otherwise. */
    val lineCount: Int
        get() = if (itemScaleType == ItemScaleType.SMALL) 1 else 2

    val titleMaxLines: Int?
        get() = lineCount

    val titleFontSize: Int?
        get() = null

    /** The title as it is read out and shown: the prefix and the title. */
    val titleText: String
        get() = subtitle

    val scaleCount: Int
        get() = lineCount

    val titleSize: Int?
        get() = titleFontSize

    val scaleIconSize: Int?
        get() = iconSize

    val scaleResId: Int
        get() = titleResId

    val scaleIndex: Int
        get() = itemScaleType.ordinal

    /** The title's text style at the card's scale. */
    @Composable
    fun rememberScaleIcon(): TextStyle = composeTitleTextStyle
}

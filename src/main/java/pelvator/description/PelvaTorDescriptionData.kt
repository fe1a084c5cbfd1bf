/*
 * Describes a compact deal text item by scale type, title and nudging labels, and derives the rest
 * of both card contracts from the scale. Fixed counts and sizes per scale come from when blocks.
 * Title text, the scale icon style, the resource id and the index are delegated to ItemTextUtils,
 * with this object passed in.
 */
package pelvator.description

import kotlinx.collections.immutable.ImmutableList
import dealtext.DealTextItemCompact
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.util.ItemTextUtils
import com.ralmelix.gds.component.common.ItemScaleType
import androidx.compose.runtime.currentComposer
import itemcard.ItemCardModel

data class PelvaTorDescriptionData(
    override val itemScaleType: ItemScaleType,
    override val title: String?,
    override val nudgingLabels: ImmutableList<Any?>?,
) : DealTextItemCompact, ItemCardModel {

    /** The scale both card contracts read (ItemTextUtils reads it as an ItemCardModel). */
    override val scaleType: ItemScaleType
        get() = itemScaleType

    /** The description shows no banner texts before its title. */
    override val bannerList: ImmutableList<*>?
        get() = null

    /**
     * Has no backing field, so the title is rebuilt on every read.
     */
    override val titleText: String
        get() = ItemTextUtils.buildTitleText(this)

    /**
     * SMALL gives 1 and MEDIUM and LARGE give 2. With no else branch, any new ItemScaleType entry
     * must be handled here.
     */
    override val scaleCount: Int
        get() = when (itemScaleType) {
            ItemScaleType.SMALL -> 1
            ItemScaleType.MEDIUM -> 2
            ItemScaleType.LARGE -> 2
        }

    /**
     * Only MEDIUM and LARGE set 22. SMALL gets null.
     */
    override val titleSize: Int?
        get() = when (itemScaleType) {
            ItemScaleType.MEDIUM -> 22
            ItemScaleType.LARGE -> 22
            else -> null
        }

    @Composable
    override fun rememberScaleIcon(): TextStyle {
        // The current composer is passed on to the utility call.
        return ItemTextUtils.rememberScaleIcon(this, currentComposer)
    }

    /**
     * Matches titleSize: MEDIUM and LARGE give 2 and SMALL gives null.
     */
    override val scaleIconSize: Int?
        get() = when (itemScaleType) {
            ItemScaleType.MEDIUM -> 2
            ItemScaleType.LARGE -> 2
            else -> null
        }

    override val scaleResId: Int
        get() = ItemTextUtils.getScaleResId(this)

    override val scaleIndex: Int
        get() = ItemTextUtils.getScaleIndex(this)

}

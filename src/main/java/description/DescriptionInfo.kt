package description

import app.brush.BaseHeaderView
import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType
import kotlinx.collections.immutable.ImmutableList

/**
 * The description block of an item card (app.itemcard2.ItemCardData.getPriceInfo): its title, the
 * label images under it, the line limits and whether it shows expanded, at the card's scale.
 */
interface DescriptionInfo {
    val title: String?

    val scaleType: ItemScaleType

    val minLines: Int

    val maxLines: Int

    val labelList: ImmutableList<ImageComponentData>

    /** A view shown above the title, or null. */
    val headerView: BaseHeaderView?

    val isExpanded: Boolean

    /** What a screen reader says for the block: its title (nothing when it has none). */
    val text: String
        get() = title.orEmpty()
}

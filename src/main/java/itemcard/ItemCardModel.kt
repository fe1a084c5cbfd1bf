package itemcard

import com.ralmelix.gds.component.common.ItemScaleType
import kotlinx.collections.immutable.ImmutableList

/**
 * The model an item card composable draws (built from the card's data at a scale, e.g. the
 * image-search result sheet's cards). ItemTextUtils reads it for the card's spoken title (banner
 * texts, then the title) and for the scale-dependent sizes and icons.
 */
interface ItemCardModel {
    /** The banner texts shown above the title; null when the card has none. */
    val bannerList: ImmutableList<*>?

    val title: String?

    val scaleType: ItemScaleType
}

package viewdata

import app.model.ImageInfo
import app.shop.viewdata.BadgeData
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * The head row of the item page's related-items module as ContentViewHolder binds it: the badge
 * row's image and title texts ([BadgeData]) and the module's tracking ([moduleTracking]), whose
 * impression is sent on each bind.
 */
open class RelatedItemsModule(
    texts: List<DisplayText>?,
    image: ImageInfo?,
    @JvmField val moduleTracking: DetailDataHolder?,
) : BadgeData(texts, image)

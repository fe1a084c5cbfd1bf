package deliverytag

import app.customs.list.CustomsInfoListItem
import app.ui.product.ProductSummary
import app.util.ItemTextUtils
import kotlinx.collections.immutable.ImmutableList

data class VipDeliveryTags(val deliveryTags: ImmutableList<Any?>?) : ProductSummary {
    /**
     * Always null for this type.
     */
    override val badge: CustomsInfoListItem?
        get() = null

    /**
     * Recomputed from this object on every read.
     */
    override val label: String
        get() = ItemTextUtils.buildSummaryText(this)

    override val title: ImmutableList<Any?>?
        get() = deliveryTags

    override fun toString(): String = "VipDeliveryTagsData(deliveryTags=$deliveryTags)"
}

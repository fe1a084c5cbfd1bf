package deliverytag

import app.customs.list.CustomsInfoListItem
import app.ui.product.ProductSummary
import app.util.ItemTextUtils
import banner.BannerItemList

data class VipDeliveryTags(val deliveryTags: BannerItemList?) : ProductSummary {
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

    override val title: BannerItemList?
        get() = deliveryTags

    override fun toString(): String = "VipDeliveryTagsData(deliveryTags=$deliveryTags)"
}

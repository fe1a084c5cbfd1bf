/*
 * Presents an optional immutable list of delivery tags as a ProductSummary: the list serves as the
 * title, there is no badge, and ItemTextUtils builds the label from this object.
 */
package deliverytag

import app.customs.list.CustomsInfoListItem
import app.ui.product.ProductSummary
import app.util.ItemTextUtils
import kotlinx.collections.immutable.ImmutableList

data class VipDeliveryTags(val deliveryTags: ImmutableList<Any?>?) : ProductSummary {
    override fun getBadge(): CustomsInfoListItem? = null

    override fun getLabel(): String = ItemTextUtils.buildSummaryText(this)

    override fun getTitle(): ImmutableList<Any?>? = deliveryTags

    override fun toString(): String = "VipDeliveryTagsData(deliveryTags=$deliveryTags)"
}

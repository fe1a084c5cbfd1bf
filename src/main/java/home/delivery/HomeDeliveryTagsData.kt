/*
 * Exposes delivery tags as a ProductSummary: the tags are the title, there is no badge, and the
 * label is built from this object.
 */
package home.delivery

import app.ui.product.ProductSummary
import app.customs.list.CustomsInfoListItem
import app.util.ItemTextUtils
import kotlinx.collections.immutable.ImmutableList

/**
 * 배송 태그 정보 모델
 */
data class HomeDeliveryTagsData(
    /**
     * 배송 태그 정보
     */
    val deliveryTags: ImmutableList<Any?>?
) : ProductSummary {
    override fun getLabel(): String = ItemTextUtils.buildSummaryText(this)

    override fun getTitle(): ImmutableList<Any?>? = deliveryTags

    override fun getBadge(): CustomsInfoListItem? = null
}

package home.delivery

import app.ui.product.ProductSummary
import app.ui.text.TextList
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
    /**
     * Rebuilt from this instance on every read rather than cached.
     */
    override val label: String
        get() = ItemTextUtils.buildSummaryText(this)

    override val title: ImmutableList<Any?>?
        get() = deliveryTags

    /**
     * Delivery tags never carry a badge.
     */
    override val badge: TextList?
        get() = null
}

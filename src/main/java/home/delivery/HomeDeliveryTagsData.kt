package home.delivery

import app.ui.product.ProductSummary
import app.ui.text.TextList
import app.util.ItemTextUtils
import banner.BannerItemList

/**
 * 배송 태그 정보 모델
 */
data class HomeDeliveryTagsData(
    /**
     * 배송 태그 정보
     */
    val deliveryTags: BannerItemList?
) : ProductSummary {
    /**
     * Rebuilt from this instance on every read rather than cached.
     */
    override val label: String
        get() = ItemTextUtils.buildSummaryText(this)

    override val title: BannerItemList?
        get() = deliveryTags

    /**
     * Delivery tags never carry a badge.
     */
    override val badge: TextList?
        get() = null
}

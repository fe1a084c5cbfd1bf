package app.itemcard5

import app.banner.BannerItemList
import app.deliverytags.Tracker
import app.display.image.ImageComponentData

/**
 * Adapts the delivery text, image and suffix to Tracker; each getter returns its field unchanged,
 * nulls included.
 */
data class RepeatDeliveryTagsData(private val deliveryText: BannerItemList?,
                                        private val deliveryImage: ImageComponentData?,
                                        private val deliverySuffixText: BannerItemList?
) : Tracker {

    override fun getDeliveryText(): BannerItemList? = deliveryText
    override fun getDeliveryImage(): ImageComponentData? = deliveryImage
    override fun getDeliverySuffixText(): BannerItemList? = deliverySuffixText
}

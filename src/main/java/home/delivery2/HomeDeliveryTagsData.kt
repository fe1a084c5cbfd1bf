package home.delivery2

import banner.BannerItemList
import app.display.image.ImageComponentData
import tracking.Tracker

data class HomeDeliveryTagsData(
    val deliveryText: BannerItemList?,
    val deliveryImage: ImageComponentData?,
    val deliverySuffixText: BannerItemList?,
) : Tracker {
    override fun getTag(): String = androidx.fragment.app.a_2.c(this)

    /**
     * Each getter returns its constructor field unchanged, so a null field yields null.
     */
    override fun getText(): BannerItemList? = deliveryText

    override fun getImage(): ImageComponentData? = deliveryImage

    override fun getSuffixText(): BannerItemList? = deliverySuffixText
}

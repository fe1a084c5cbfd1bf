package home.servicedelivery

import banner.BannerItemList
import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType

/* 홈 - 배송 서비스 */
data class HomeServiceDeliveryData(
    val itemScaleType: ItemScaleType,
    val image: ImageComponentData?,
    val text: BannerItemList?
)

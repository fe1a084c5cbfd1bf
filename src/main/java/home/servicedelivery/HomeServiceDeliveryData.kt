package home.servicedelivery

import kotlinx.collections.immutable.ImmutableList
import app.display.image.ImageComponentData
import com.ebay.kr.ralmelix.feature.common.itemcardv2.ItemScaleType

/* 홈 - 배송 서비스 */
data class HomeServiceDeliveryData(
    val itemScaleType: ItemScaleType,
    val image: ImageComponentData?,
    val text: ImmutableList<Any?>?
)

package cardmodel

import app.display.image.ImageComponentData
import com.ebay.kr.mage.ui.common.DisplayText

/** The parts of an item card that its delivery-tag row shows: one tag a text list and icon. */
data class ItemCardData(val deliveryTags: List<DeliveryTag>? = null) {
    data class DeliveryTag(
        val texts: List<DisplayText>? = null,
        val icon: ImageComponentData? = null,
    )
}

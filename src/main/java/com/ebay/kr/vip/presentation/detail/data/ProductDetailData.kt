package com.ebay.kr.vip.presentation.detail.data

import com.google.gson.annotations.SerializedName
import model.Product

/** The parts of an item's product detail. */
class ProductDetailData {
    /** The delivery information that the info icon's popover shows: its title and description. */
    data class DeliveryInfo(
        @SerializedName("title") val title: String = "",
        @SerializedName("description") val description: String = "",
    ) : Product
}

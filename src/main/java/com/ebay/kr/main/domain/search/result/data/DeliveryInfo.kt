package com.ebay.kr.main.domain.search.result.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * An item card's delivery kind and its badge (the card's "deliveryInfo"): the badge's text and
 * colour lead the card's delivery tag row.
 */
data class DeliveryInfo(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("badge")
    val badge: DisplayText? = null,
)

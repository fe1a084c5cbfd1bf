package com.ebay.kr.smiledelivery.home.data

import com.google.gson.annotations.SerializedName
import tracking.TrackingInfo

/**
 * The tracking data of a smile delivery goods item, one entry per action the item's card reports:
 * the item itself, adding it to the cart, closing and selecting an option, changing the count,
 * the favourite button and the group item row and layer. Each may be missing.
 */
data class GoodsTrackingData(
    @SerializedName("item") val item: TrackingInfo? = null,
    @SerializedName("addCart") val addCart: TrackingInfo? = null,
    @SerializedName("closeOption") val closeOption: TrackingInfo? = null,
    @SerializedName("count") val count: TrackingInfo? = null,
    @SerializedName("favorite") val favorite: TrackingInfo? = null,
    @SerializedName("groupItem") val groupItem: TrackingInfo? = null,
    @SerializedName("groupItemLayer") val groupItemLayer: TrackingInfo? = null,
    @SerializedName("selectOption") val selectOption: TrackingInfo? = null,
)

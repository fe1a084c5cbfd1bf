package model

import com.google.gson.annotations.SerializedName

/**
 * The delivery address row of the LorriZa (express shop) home: the address text, whether the
 * delivery-time icon shows and what it says, the click-tracking data of the address and the icon,
 * and the page that explains the delivery (the default delivery info page when absent).
 */
data class ShippingInfo(
    @SerializedName("addressText")
    val addressText: String? = null,
    @SerializedName("showDeliveryTime")
    val showDeliveryTime: Boolean? = null,
    @SerializedName("deliveryTimeDescription")
    val deliveryTimeDescription: String? = null,
    @SerializedName("addressClickData")
    val addressClickData: String? = null,
    @SerializedName("deliveryTimeClickData")
    val deliveryTimeClickData: String? = null,
    @SerializedName("deliveryInfoUrl")
    val deliveryInfoUrl: String? = null
)

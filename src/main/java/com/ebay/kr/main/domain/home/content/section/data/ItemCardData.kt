package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * An item card as the smile delivery corner home shows it and puts it into the cart: the item's
 * number, name, image, price and page (a tap opens it), the quantity to add, whether it is a
 * smile delivery item and adult-only (then the adult check page opens for a guest), and the cart
 * clicks' tracking.
 */
data class ItemCardData(
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("sellPrice")
    val sellPrice: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("quantity")
    val quantity: Int = 1,
    @SerializedName("isWelmeTec")
    val isWelmeTec: Boolean = false,
    @SerializedName("isAdultOnly")
    val isAdultOnly: Boolean = false,
    @SerializedName("adultCheckUrl")
    val adultCheckUrl: String? = null,
    @SerializedName("cartClickTracking")
    val cartClickTracking: UTSTrackingDataV2? = null,
    @SerializedName("cartDoneTracking")
    val cartDoneTracking: UTSTrackingDataV2? = null,
    @SerializedName("cartOptionTracking")
    val cartOptionTracking: UTSTrackingDataV2? = null,
)

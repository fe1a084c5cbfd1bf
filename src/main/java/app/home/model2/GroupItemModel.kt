package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Numeric-looking values such as itemPrice, sellPrice and discountRate, and the isAdult flag,
 * arrive as strings; a missing key leaves null, or false for isBigSmileItem.
 */
data class GroupItemModel(
    @SerializedName("isAdult")
    val isAdult: String? = null,
    @SerializedName("itemNo")
    val itemNo: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("itemUrl")
    val itemUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("tagImageUrl")
    val tagImageUrl: String? = null, // 이미지 태그
    @SerializedName("itemPriceType")
    val itemPriceType: String? = null, // 아이템 가격 타입
    @SerializedName("itemPrice")
    val itemPrice: String? = null,
    @SerializedName("sellPrice")
    val sellPrice: String? = null,
    @SerializedName("discountRate")
    val discountRate: String? = null,
    @SerializedName("brandName")
    val brandName: String? = null,
    @SerializedName("isBigSmileItem")
    val isBigSmileItem: Boolean = false,
    @SerializedName("uts")
    val trackingData: UTSTrackingDataV2? = null
) {
    /** Where a tap on the item goes ([itemUrl]). */
    val landingUrl: String?
        get() = itemUrl

    /** The click tracking a tap sends ([trackingData]). */
    val uts: UTSTrackingDataV2?
        get() = trackingData

    /** [landingUrl] as the group sheet's row click (app.ui.binding.ClickRouter kind 0) reads it. */
    fun landingUrl(): String? = itemUrl

    /** [uts] as the group sheet's row click reads it. */
    fun clickTracking(): UTSTrackingDataV2? = trackingData
}

package app.home.model2

import app.serialization.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Numeric-looking values such as itemPrice, sellPrice and discountRate, and the isAdult flag,
 * arrive as strings; a missing key leaves null, or false for isBigSmileItem.
 */
data class GroupItemModel(
    @JsonField("isAdult")
    val isAdult: String? = null,
    @JsonField("itemNo")
    val itemNo: String? = null,
    @JsonField("itemName")
    val itemName: String? = null,
    @JsonField("itemUrl")
    val itemUrl: String? = null,
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("tagImageUrl")
    val tagImageUrl: String? = null, // 이미지 태그
    @JsonField("itemPriceType")
    val itemPriceType: String? = null, // 아이템 가격 타입
    @JsonField("itemPrice")
    val itemPrice: String? = null,
    @JsonField("sellPrice")
    val sellPrice: String? = null,
    @JsonField("discountRate")
    val discountRate: String? = null,
    @JsonField("brandName")
    val brandName: String? = null,
    @JsonField("isBigSmileItem")
    val isBigSmileItem: Boolean = false,
    @JsonField("uts")
    val trackingData: UTSTrackingDataV2? = null
)

/*
 * Models one product entry from Gson JSON: gdNo, gdNm, image and item URLs, price type with its
 * text, monthly rental price, purchase condition, meta labels and tracking.
 */
package app.home.model2

import app.display.image.ImageDisplayContent
import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * All fields are var with null defaults, so missing keys stay null and callers may overwrite
 * values after parsing.
 */
data class GroupItem(
    @SerializedName("gdNo")
    var gdNo: String? = null,
    @SerializedName("gdNm")
    var gdNm: String? = null,
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("itemUrl")
    var itemUrl: String? = null,
    @SerializedName("priceType")
    var priceType: ItemPriceType? = null,
    @SerializedName("priceText")
    var priceText: String? = null,
    @SerializedName("monthRentalPrice")
    var monthRentalPrice: String? = null,
    @SerializedName("purchaseCondition")
    var purchaseCondition: String? = null,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2? = null,
    @SerializedName("metaLabels")
    var metaLabels: List<ImageDisplayContent>? = null
)

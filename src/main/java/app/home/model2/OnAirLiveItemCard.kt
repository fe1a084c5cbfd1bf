package app.home.model2

import com.google.gson.annotations.SerializedName
import app.display.image.ImageDisplayContent
import com.ebay.kr.main.domain.home.content.section.data.ItemPriceType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/* 라이브 콘텐츠 */
data class OnAirLiveItemCard(
    @SerializedName("isSoldOut") val isSoldOut: Boolean,
    @SerializedName("gdNo") val gdNo: String,
    @SerializedName("gdNm") val gdNm: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("itemUrl") val itemUrl: String?,
    @SerializedName("priceType") val priceType: ItemPriceType,
    @SerializedName("displayPrices") val displayPrices: List<DisplayText>?,
    @SerializedName("discountPercent") val discountPercent: Int,
    @SerializedName("uts") val uts: UTSTrackingDataV2,
    @SerializedName("metaLabels") val metaLabels: List<ImageDisplayContent>?
)

package app.home.model2

import app.tracking5.DataTracking
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a payload missing any key still parses, and each part of the
 * component has to be null-checked before it is shown.
 */
data class RelatedItemComponentModel(
    // 상단 왼쪽 배지 정보
    @SerializedName("topLeadingLabel")
    val topLeadingLabel: LabelModel? = null,

    // 상단 오른쪽 배지 정보
    @SerializedName("topTrailingLabel")
    val topTrailingLabel: LabelModel? = null,

    // 상품 정보
    @SerializedName("item")
    val item: ItemComponentModelV2? = null,

    // 연관상품 정보
    @SerializedName("relatedItems")
    val relatedItems: List<ItemComponentModelV2>? = null,

    // 이벤트 배너 정보
    @SerializedName("eventBanner")
    val eventBanner: BannerComponentModel? = null,

    // 프로모션 정보
    @SerializedName("promotionInfo")
    val promotionInfo: PromotionInfo? = null,

    // 연관상품 이미지 비율
    @SerializedName("relatedItemImageRatio")
    val relatedItemImageRatio: Float? = null
) {
    /** The related items ([relatedItems]), the notice ([promotionInfo]) and the event banner ([eventBanner]), under the names the tab holder's footer reads. */
    val items: List<ItemComponentModelV2>?
        get() = relatedItems

    val notice: PromotionInfo?
        get() = promotionInfo

    val coupon: BannerComponentModel?
        get() = eventBanner

    /**
     * Three title/text pairs, each half nullable on its own, so a title can arrive without its
     * text.
     */
    data class PromotionInfo(
        @SerializedName("title1")
        val title1: String? = null,
        @SerializedName("text1")
        val text1: String? = null,
        @SerializedName("title2")
        val title2: String? = null,
        @SerializedName("text2")
        val text2: String? = null,
        @SerializedName("title3")
        val title3: String? = null,
        @SerializedName("text3")
        val text3: String? = null
    ) {
        /** The three title/text pairs under the names the tab holder's footer reads. */
        val firstTitle: String? get() = title1
        val firstText: String? get() = text1
        val secondTitle: String? get() = title2
        val secondText: String? get() = text2
        val thirdTitle: String? get() = title3
        val thirdText: String? get() = text3
    }

    /**
     * All fields are optional, so a label may carry text, an icon, both or neither.
     */
    data class LabelModel(
        @SerializedName("text")
        val text: String? = null,

        @SerializedName("iconUrl")
        val iconUrl: String? = null,

        @SerializedName("textColor")
        val textColor: String? = null,

        @SerializedName("landingUrl")
        val landingUrl: String? = null,

        @SerializedName("dataTracking")
        val dataTracking: DataTracking? = null
    )
}

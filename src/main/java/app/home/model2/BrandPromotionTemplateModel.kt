/*
 * Describes a Gson-parsed seller promotion. It carries seller identity and logos, theme and text
 * colors, and appeal text. The promotion itself is an image or a video, with a thumbnail, a ratio
 * and a landing URL. Tracking data is held for the whole block and, separately, for its promotion
 * area.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.main.domain.home.content.section.data.PromotionType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys keep their
 * defaults; promotionType falls back to PromotionType.NONE rather than null.
 */
data class BrandPromotionTemplateModel(
    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null,
    @SerializedName("sellerNo")
    val sellerNo: String? = null,
    @SerializedName("sellerTitle")
    val sellerTitle: String? = null,
    @SerializedName("sellerImageUrl")
    val sellerImageUrl: String? = null,
    @SerializedName("squareLogoImageUrl")
    val squareLogoImageUrl: String? = null,
    @SerializedName("horizontalLogoImageUrl")
    val horizontalLogoImageUrl: String? = null,
    @SerializedName("minishopUrl")
    val minishopUrl: String? = null,
    @SerializedName("appealText1")
    val appealText1: String? = null,
    @SerializedName("themeColor")
    val themeColor: String? = null,
    @SerializedName("textColor")
    val textColor: String? = null,
    @SerializedName("promotionType")
    val promotionType: PromotionType? = PromotionType.NONE,
    @SerializedName("promotionLandingUrl")
    val promotionLandingUrl: String? = null,
    @SerializedName("promotionImageUrl")
    val promotionImageUrl: String? = null,
    @SerializedName("promotionVideoUrl")
    val promotionVideoUrl: String? = null,
    @SerializedName("promotionVideoThumbnailImageUrl")
    val promotionVideoThumbnailImageUrl: String? = null,
    @SerializedName("promotionRatio")
    val promotionRatio: Float? = null,
    @SerializedName("promotionArea")
    val promotionArea: PromotionArea? = null
) {
    /**
     * Wraps only the promotion area's own tracking data, apart from the top-level uts.
     */
    data class PromotionArea(
        @SerializedName("uts")
        val uts: UTSTrackingDataV2? = null
    )
}

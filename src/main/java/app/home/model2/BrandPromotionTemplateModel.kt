package app.home.model2

import app.json.JsonField
import com.ebay.kr.main.domain.home.content.section.data.PromotionType
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field defaults to null except promotionType, which falls back to PromotionType.NONE when
 * the key is absent, so callers must still null-check the other fields.
 */
data class BrandPromotionTemplateModel(
    @JsonField("uts")
    val uts: UTSTrackingDataV2? = null,
    @JsonField("sellerNo")
    val sellerNo: String? = null,
    @JsonField("sellerTitle")
    val sellerTitle: String? = null,
    @JsonField("sellerImageUrl")
    val sellerImageUrl: String? = null,
    @JsonField("squareLogoImageUrl")
    val squareLogoImageUrl: String? = null,
    @JsonField("horizontalLogoImageUrl")
    val horizontalLogoImageUrl: String? = null,
    @JsonField("minishopUrl")
    val minishopUrl: String? = null,
    @JsonField("appealText1")
    val appealText1: String? = null,
    @JsonField("themeColor")
    val themeColor: String? = null,
    @JsonField("textColor")
    val textColor: String? = null,
    @JsonField("promotionType")
    val promotionType: PromotionType? = PromotionType.NONE,
    @JsonField("promotionLandingUrl")
    val promotionLandingUrl: String? = null,
    @JsonField("promotionImageUrl")
    val promotionImageUrl: String? = null,
    @JsonField("promotionVideoUrl")
    val promotionVideoUrl: String? = null,
    @JsonField("promotionVideoThumbnailImageUrl")
    val promotionVideoThumbnailImageUrl: String? = null,
    @JsonField("promotionRatio")
    val promotionRatio: Float? = null,
    @JsonField("promotionArea")
    val promotionArea: PromotionArea? = null
) {
    /**
     * Holds the promotion area's own uts tracking, kept separate from the top-level uts.
     */
    data class PromotionArea(
        @JsonField("uts")
        val uts: UTSTrackingDataV2? = null
    )
}

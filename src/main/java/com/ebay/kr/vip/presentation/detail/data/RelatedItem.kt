package com.ebay.kr.vip.presentation.detail.data

import app.json.JsonField
import app.display.image.ImageDisplayContent
import app.model.ThumbnailObject
import app.shop.viewdata.DetailCardItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * JSON-mapped related item card; tracking and price fields are nullable and may be absent.
 */
data class RelatedItem(
    @JsonField("thumbnail") val thumbnail: ThumbnailObject,
    @JsonField("itemNo") val itemNo: String,
    @JsonField("itemName") val itemName: String,
    @JsonField("landingUrl") val landingUrl: String,
    @JsonField("averagePoint") val averagePoint: Float,
    @JsonField("reviewCount") val reviewCount: String?,
    @JsonField("finalExposureOriginPrice") val finalExposureOriginPrice: List<DisplayText>?,
    @JsonField("finalExposureDiscountRate") val finalExposureDiscountRate: List<DisplayText>?,
    @JsonField("finalExposurePrice") val finalExposurePrice: List<DisplayText>?,
    @JsonField("finalOptionExposureOriginPrice") val finalOptionExposureOriginPrice: List<DisplayText>?,
    @JsonField("finalOptionExposureDiscountRate") val finalOptionExposureDiscountRate: List<DisplayText>?,
    @JsonField("finalOptionExposurePrice") val finalOptionExposurePrice: List<DisplayText>?,
    @JsonField("additionalExposureDisplays") val additionalExposureDisplays: List<DisplayText>?,
    @JsonField("isNowSee") val isNowSee: Boolean,
    @JsonField("cart") val cart: ANNATrackingObject?,
    @JsonField("tracking") val tracking: RelatedItemTracking?,
    @JsonField("additionalFees") val additionalFees: List<ImageDisplayContent>?,
    @JsonField("aTracking") val aTracking: RelatedItemATracking?
) : DetailCardItem {

    /**
     * Declared in the body, so it is excluded from equals, hashCode and copy; null until assigned.
     */
    override var position: Int? = null

    /**
     * Rating row as two system-font 12sp texts, e.g. averagePoint 4.5 and reviewCount "12" give
     * "4.5" and "(12)"; 4f renders as "4.0".
     */
    fun createPriceDisplays(): List<DisplayText>? {
        // Hides the row when there is no review count or it is exactly the string "0".
        if (reviewCount == null || reviewCount == "0") return null
        return listOf(
            DisplayText(averagePoint.toString(), 12, "#222222", false, DisplayText.FontType.System),
            DisplayText("($reviewCount)", 12, "#757575", false, DisplayText.FontType.System)
        )
    }

    /**
     * Each tracking entry may be null independently.
     */
    data class RelatedItemATracking(
        @JsonField("pdp") val pdp: ATrackingData?,
        @JsonField("seeMore") val seeMore: ATrackingData?,
        @JsonField("miniPdp") val miniPdp: MiniPDPATracking?
    ) {
        data class MiniPDPATracking(
            @JsonField("left") val left: ATrackingData?,
            @JsonField("right") val right: ATrackingData?,
            @JsonField("inDetail") val inDetail: ATrackingData?,
            @JsonField("seeMore") val seeMore: ATrackingData?,
        )
    }

    /**
     * Per-action tracking payloads for the card's buttons; any may be missing.
     */
    data class RelatedItemTracking(
        @JsonField("leftButton") val leftButton: ANNATrackingObject?,
        @JsonField("rightButton") val rightButton: ANNATrackingObject?,
        @JsonField("open") val open: ANNATrackingObject?,
        @JsonField("inDetail") val inDetail: ANNATrackingObject?,
        @JsonField("seeMore") val seeMore: ANNATrackingObject?
    )
}

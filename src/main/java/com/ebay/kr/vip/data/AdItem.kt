/*
 * Holds one advertised item as parsed from JSON by Gson, and derives the values that its base
 * class and ActionHandler2 ask for. Most properties map straight to JSON keys. atsData, exposure,
 * reviewString and tag are computed from those keys. isItemsSame and isContentsSame let callers
 * decide first whether two entries are the same item and then whether all their contents match.
 */
package com.ebay.kr.vip.data

import com.google.gson.annotations.SerializedName
import app.ats.ATSData
import app.common.BaseExposableItem
import annotation.JsonModel
import app.model.AdTrackingObject
import app.model.ThumbnailObject
import app.shop.viewdata.ActionHandler2
import viewdata.OptionInputViewModel
import app.shop.viewdata.TagInfo
import app.display.image.ImageDisplayContent as DealTextItemCompact
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.ui.common.DisplayText
import java.util.Locale

/**
 * thumbnail, itemNo, itemName, averagePoint, landingUrl and reviewCount have no default, so they
 * are required constructor parameters; all other keys may be absent and fall back to null or
 * false.
 */
@JsonModel
data class AdItem(
    @SerializedName("adTracking") override val adTracking: AdTrackingObject? = null,
    @SerializedName("tracking") override val tracking: ANNATrackingObject? = null,
    @SerializedName("aTracking") override val aTracking: ATrackingData? = null,
    @SerializedName("thumbnail") override val thumbnail: ThumbnailObject,
    @SerializedName("itemNo") override val itemNo: String,
    @SerializedName("itemName") override val itemName: String,
    @SerializedName("isAd") override val isAd: Boolean = false,
    @SerializedName("averagePoint") override val averagePoint: Float,
    @SerializedName("reviewCount") override val reviewCount: String?,
    @SerializedName("landingUrl") override val landingUrl: String,
    @SerializedName("finalExposurePriceLabel") override val finalExposurePriceLabel: ImageText? = null,
    @SerializedName("finalExposureDiscountIcon") val finalExposureDiscountIcon : String? = null,
    @SerializedName("finalExposureOriginPrice") override val finalExposureOriginPrice: List<DisplayText>? = null,
    @SerializedName("finalExposureDiscountRate") override val finalExposureDiscountRate: List<DisplayText>? = null,
    @SerializedName("additionalExposureDisplays") override val additionalExposureDisplays: List<DisplayText>? = null,
    @SerializedName("finalExposurePrice") override val finalExposurePrice: List<DisplayText>? = null,
    @SerializedName("tags") val tags: List<Tag>? = null,
    @SerializedName("clickUrl") override val clickUrl: String? = null,
    @SerializedName("additionalFees") override val additionalFees: List<DealTextItemCompact>? = null,
) : BaseExposableItem(), ActionHandler2 {

    data class Tag(
        @SerializedName("type") var type: String,
        @SerializedName("text") var text: String
    ) : TagInfo

    data class ImageText(
        @SerializedName("prefixIconUrl") var prefixIconUrl: String? = null,
        @SerializedName("value") var value: List<DisplayText>? = null
    ): OptionInputViewModel

    // Built once, on first access, from clickUrl and the vimp URL of adTracking (null when
    // adTracking is null); the inputs are vals, so the cached value stays consistent.
    override val atsData: ATSData by lazy {
        ATSData(clickUrl, adTracking?.getVimpUrl())
    }

    override val exposure: AUTData?
        get() = aTracking?.exposure

    override val reviewString: List<DisplayText>?
        get() {
            // Only a null count or the exact string "0" hides the review display; any other
            // string, even an empty one, is shown.
            return if (reviewCount == null || reviewCount == "0") {
                null
            } else {
                // Locale.US keeps a period as the decimal separator. For example, averagePoint 4.5
                // with reviewCount "12" yields "4.5" in dark text followed by "(12)" in grey.
                listOf(
                    DisplayText(
                        String.format(
                            Locale.US,
                            "%.1f",
                            averagePoint
                        ), 12, "#222222", false, DisplayText.FontType.System
                    ),
                    DisplayText(
                        "($reviewCount)",
                        12,
                        "#757575",
                        false,
                        DisplayText.FontType.System
                    )
                )
            }
        }

    // Only the first tag is exposed; a null or empty list gives null.
    override val tag: Tag?
        get() = tags?.getOrNull(0)

    // Compares identity fields only, so prices, thumbnail or tags can differ and the items still
    // count as the same.
    override fun isItemsSame(other: ActionHandler2): Boolean {
        return itemName == other.itemName &&
                itemNo == other.itemNo &&
                landingUrl == other.landingUrl &&
                adTracking == other.adTracking &&
                exposureKeyData == other.exposureKeyData
    }

    override fun isContentsSame(other: ActionHandler2): Boolean {
        // Uses data-class equality over every constructor property, so an ActionHandler2 of
        // another type is never equal.
        return this == other
    }
}

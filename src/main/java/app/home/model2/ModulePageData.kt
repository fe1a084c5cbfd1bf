package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every parameter has a default, so a no-arg constructor exists and missing keys keep these
 * values. This is not a data class, so equals compares references.
 */
class ModulePageData(
    @SerializedName("pageSeq") val pageSeq: Int = 0,
    @SerializedName("pageTypeSeq") val pageTypeSeq: Int = 0,
    @SerializedName("hasNext") val hasNext: Boolean = false,
    @SerializedName("pageApiUrl") val pageApiUrl: String? = null,
    @SerializedName("pageApiData") val pageApiData: String? = null,
    @SerializedName("couponApiUrl") val couponApiUrl: String? = null,
    @SerializedName("couponApiData") val couponApiData: String? = null,
    @SerializedName("experimentSeq") val experimentSeq: Int = 0,
    @SerializedName("modules") val modules: List<ModuleData>? = null,
    @SerializedName("impressionUts") val impressionUts: UTSTrackingDataV2? = null,
    @SerializedName("aTracking") val aTracking: ATrackingData? = null,
    @SerializedName("themeCode") val themeCode: String? = null,
    @SerializedName("requireUserActionForPaging") val requireUserActionForPaging: Boolean = false,
    /** The request of the page after this one: its address and body; both empty on the last page. */
    @SerializedName("nextApiUrl") val nextApiUrl: String? = null,
    @SerializedName("nextApiData") val nextApiData: String? = null,
    /** Whether the page's cards form one group (the home builder then shows none of them standalone). */
    @SerializedName("isGrouped") val isGrouped: Boolean = false,
) {
    /** The page's UTS tracking (its impression data). */
    val trackingData: UTSTrackingDataV2?
        get() = impressionUts
}

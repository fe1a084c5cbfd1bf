/*
 * Maps the floating circle ad from JSON via Gson, with separate image, impression-URL and
 * click-URL strings for a background layer and a logo layer, plus one landing URL, access text and
 * UTS tracking data.
 */
package app.campaign

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every property defaults to null, so a key missing from the JSON stays null.
 */
data class AdCircleFloating(
    @SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = null,
    @SerializedName("backgroundAtsImpUrl") var backgroundAtsImpUrl: String? = null,
    @SerializedName("backgroundAtsClickUrl") var backgroundAtsClickUrl: String? = null,
    @SerializedName("logoImageUrl") var logoImageUrl: String? = null,
    @SerializedName("logoAtsImpUrl") var logoAtsImpUrl: String? = null,
    @SerializedName("logoAtsClickUrl") var logoAtsClickUrl: String? = null,
    @SerializedName("landingUrl") var landingUrl: String? = null,
    @SerializedName("accessText") var accessText: String? = null,
    @SerializedName("uts") var uts: UTSTrackingDataV2? = null,
)

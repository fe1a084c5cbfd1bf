/*
 * Maps the home floating button from JSON via Gson: a background color and image, an animated
 * image with its alt text, a landing URL and UTS tracking data.
 */
package app.campaign

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * backgroundColor stays a raw string, and nothing here checks its format.
 */
data class HomeFloatingButton(
    @SerializedName("backgroundColor") var backgroundColor: String? = null,
    @SerializedName("animatedImageUrl") var animatedImageUrl: String? = null,
    @SerializedName("animatedImageAltText") var animatedImageAltText: String? = null,
    @SerializedName("backgroundImageUrl") var backgroundImageUrl: String? = null,
    @SerializedName("landingUrl") var landingUrl: String? = null,
    @SerializedName("uts") var uts: UTSTrackingDataV2? = null,
)

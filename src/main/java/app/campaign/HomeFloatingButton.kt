package app.campaign

import app.json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Fields default to null, and backgroundColor stays the raw JSON string, not parsed here.
 */
data class HomeFloatingButton(
    @JsonField("backgroundColor") var backgroundColor: String? = null,
    @JsonField("animatedImageUrl") var animatedImageUrl: String? = null,
    @JsonField("animatedImageAltText") var animatedImageAltText: String? = null,
    @JsonField("backgroundImageUrl") var backgroundImageUrl: String? = null,
    @JsonField("landingUrl") var landingUrl: String? = null,
    @JsonField("uts") var uts: UTSTrackingDataV2? = null,
)

package app.campaign

import app.json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field defaults to null, so missing JSON keys stay null. Background and logo each have
 * their own impression and click URLs.
 */
data class AdCircleFloating(
    @JsonField("backgroundImageUrl") var backgroundImageUrl: String? = null,
    @JsonField("backgroundAtsImpUrl") var backgroundAtsImpUrl: String? = null,
    @JsonField("backgroundAtsClickUrl") var backgroundAtsClickUrl: String? = null,
    @JsonField("logoImageUrl") var logoImageUrl: String? = null,
    @JsonField("logoAtsImpUrl") var logoAtsImpUrl: String? = null,
    @JsonField("logoAtsClickUrl") var logoAtsClickUrl: String? = null,
    @JsonField("landingUrl") var landingUrl: String? = null,
    @JsonField("accessText") var accessText: String? = null,
    @JsonField("uts") var uts: UTSTrackingDataV2? = null,
)

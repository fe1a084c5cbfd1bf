package app.campaign

import app.json.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Fields default to null, so an absent JSON key leaves that field null.
 */
data class AdIntroPlay(
    @JsonField("lottieImage") var lottieImage: String? = null,
    @JsonField("landingUrl") var landingUrl: String? = null,
    @JsonField("atsImpUrl") var atsImpUrl: String? = null,
    @JsonField("atsClickUrl") var atsClickUrl: String? = null,
    @JsonField("accessText") var accessText: String? = null,
    @JsonField("uts") var uts: UTSTrackingDataV2? = null,
)

/*
 * Maps the intro ad from JSON via Gson: a Lottie image string, a landing URL, impression and click
 * URLs, access text and UTS tracking data, each left null when its key is absent.
 */
package app.campaign

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class AdIntroPlay(
    @SerializedName("lottieImage") var lottieImage: String? = null,
    @SerializedName("landingUrl") var landingUrl: String? = null,
    @SerializedName("atsImpUrl") var atsImpUrl: String? = null,
    @SerializedName("atsClickUrl") var atsClickUrl: String? = null,
    @SerializedName("accessText") var accessText: String? = null,
    @SerializedName("uts") var uts: UTSTrackingDataV2? = null,
)

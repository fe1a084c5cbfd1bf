/*
 * Gson model for a deal section's bottom banner; every field defaults to null, so JSON keys that
 * are missing stay null.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class SuperDealBottomBanner(
    @SerializedName("landingText")
    var landingText: String? = null,
    @SerializedName("landingUrl")
    var landingUrl: String? = null,
    @SerializedName("bgColor")
    var bgColor: String? = null,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2? = null
)

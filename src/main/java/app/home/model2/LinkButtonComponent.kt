/*
 * Gson-mapped link button: display text, a landing URL and mutable UTS tracking data, all
 * nullable.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class LinkButtonComponent(
    @SerializedName("exposeText") val exposeText: String? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("uts") var uts: UTSTrackingDataV2? = null
) {
}

/*
 * Parses a title button's text, value and optional UTS tracking.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class TitleButtonComponent(
    @SerializedName("text") val text: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("uts") val uts: UTSTrackingDataV2?
)

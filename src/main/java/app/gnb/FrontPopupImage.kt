/*
 * One front-popup image for Gson: a URL, alt text and a UTSTrackingDataV2 tracking payload, all
 * nullable and mutable.
 */
package app.gnb

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class FrontPopupImage(
    @SerializedName("imageUrl")
    var imageUrl: String? = null,
    @SerializedName("altText")
    var altText: String? = null,
    @SerializedName("uts")
    var uts: UTSTrackingDataV2? = null,
)

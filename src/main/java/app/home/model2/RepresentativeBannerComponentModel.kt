/*
 * Gson model for a representative banner: image, appeal and alternative texts, landing URL, image
 * ratio, click and impression UTS, and DataTracking, all optional and defaulting to null.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import app.tracking5.DataTracking
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Only impressionUts is a var, so it alone can be reassigned after parsing.
 */
data class RepresentativeBannerComponentModel(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("appealText1")
    val appealText1: String? = null,
    @SerializedName("alternativeText")
    val alternativeText: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("imageRatio")
    val imageRatio: Float? = null,
    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null,
    @SerializedName("impressionUts")
    var impressionUts: UTSTrackingDataV2? = null,
    @SerializedName("dataTracking")
    val dataTracking: DataTracking? = null,
)

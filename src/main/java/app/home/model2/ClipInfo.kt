/*
 * Describes a video clip with its name, its playback and preview URLs, its intro image and the UTS
 * tracking data for the clip.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class ClipInfo(
    @SerializedName("clipName")
    val clipName: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("previewUrl")
    val previewUrl: String? = null,
    @SerializedName("introImageUrl")
    val introImageUrl: String? = null,
    @SerializedName("uts")
    val trackingData: UTSTrackingDataV2? = null,
)

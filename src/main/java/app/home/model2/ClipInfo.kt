package app.home.model2

import app.serialization.JsonField
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Every field is optional, so previewUrl and introImageUrl stay null when the payload omits them.
 */
data class ClipInfo(
    @JsonField("clipName")
    val clipName: String? = null,
    @JsonField("url")
    val url: String? = null,
    @JsonField("previewUrl")
    val previewUrl: String? = null,
    @JsonField("introImageUrl")
    val introImageUrl: String? = null,
    @JsonField("uts")
    val trackingData: UTSTrackingDataV2? = null,
)

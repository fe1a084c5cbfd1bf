package app.home.model2

import app.json.JsonField
import app.tracking5.DataTracking
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * All fields default to null. impressionUts is the only var, so it can be replaced after parsing
 * while uts stays fixed.
 */
data class RepresentativeBannerComponentModel(
    @JsonField("imageUrl")
    val imageUrl: String? = null,
    @JsonField("appealText1")
    val appealText1: String? = null,
    @JsonField("alternativeText")
    val alternativeText: String? = null,
    @JsonField("landingUrl")
    val landingUrl: String? = null,
    @JsonField("imageRatio")
    val imageRatio: Float? = null,
    @JsonField("uts")
    val uts: UTSTrackingDataV2? = null,
    @JsonField("impressionUts")
    var impressionUts: UTSTrackingDataV2? = null,
    @JsonField("dataTracking")
    val dataTracking: DataTracking? = null,
)

/*
 * Carries one floating banner as Gson maps it from JSON by the SerializedName keys: tracking data
 * for the banner and its close action, an image with alt text, landing, impression and click URLs,
 * and a background colour string.
 */
package app.gnb

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can call the generated no-argument constructor and an
 * absent seqNo stays at -1.
 */
data class FloatingBannerData(
    @SerializedName("bannerUts")
    var bannerUts : UTSTrackingDataV2? = null,

    @SerializedName("closeUts")
    var closeUts : UTSTrackingDataV2? = null,

    @SerializedName("seqNo")
    var seqNo : Int = -1,

    @SerializedName("imageUrl")
    var imageUrl : String? = null,

    @SerializedName("altText")
    var altText : String? = null,

    @SerializedName("landingUrl")
    var landingUrl : String? = null,

    @SerializedName("bgColor")
    var bgColor : String? = null,

    @SerializedName("impUrl")
    var impUrl : String? = null,

    @SerializedName("clickUrl")
    var clickUrl : String? = null
) {
    /** The banner's PDS click log ([clickUrl]), which the banner's click sends. */
    val trackingLog: String?
        get() = clickUrl
}

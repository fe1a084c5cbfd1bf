package balloon

import com.ebay.kr.vip.data.ANNATrackingObject
import com.google.gson.annotations.SerializedName

/**
 * A floating balloon (the small speech-bubble banner that floats over a screen): the page its click
 * opens and the click's tracking. ActionClickListener kind 5 sends the tracking, then opens
 * [landingUrl] for a signed-in member.
 */
data class FloatingBalloonComponent(
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("tracking")
    val tracking: FloatingBalloonTracking? = null,
)

/** The balloon's tracking, as the API sends it: its ANNA (UTS) click and impression. */
data class FloatingBalloonTracking(
    @SerializedName("anna")
    val anna: ANNATrackingObject? = null,
)

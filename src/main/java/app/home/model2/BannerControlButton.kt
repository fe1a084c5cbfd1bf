package app.home.model2

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * One of a combination banner's video control buttons (play, stop, sound on, sound off) as the
 * home payload sends it: the click tracking of the button, which the home list's combination
 * banner item carries for its player controls.
 */
class BannerControlButton(
    @SerializedName("uts")
    val uts: UTSTrackingDataV2? = null
)

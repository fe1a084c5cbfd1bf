package gnb

import app.gnb.FloatingBannerData
import com.google.gson.annotations.SerializedName

/**
 * The floating alert of the bottom navigation bar (the main API's floating-alert answer): the
 * banner that slides up above the bar. A missing key leaves the banner null, and nothing is shown.
 */
data class FloatingAlertData(
    @SerializedName("bannerData")
    val bannerData: FloatingBannerData? = null,
)

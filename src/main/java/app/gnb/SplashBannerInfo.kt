/*
 * Splash banner image URL, start and end times kept as unparsed strings, and playTime defaulting
 * to 0.
 */
package app.gnb

import com.google.gson.annotations.SerializedName

data class SplashBannerInfo(
    @SerializedName("androidBannerImageUrl")
    var androidBannerImageUrl : String? = null,

    @SerializedName("startTime")
    var startTime : String? = null,

    @SerializedName("endTime")
    var endTime : String? = null,

    @SerializedName("playTime")
    var playTime : Int = 0
)

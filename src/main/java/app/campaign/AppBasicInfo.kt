/*
 * Gson target for the basic-info response, grouping the nested home floating button, circle ad and
 * intro ad objects with the Lottie background and intro-play URLs and the server time.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

/**
 * The server time comes in two keys, serverTime and serverTimeMs, both kept as strings; neither is
 * parsed here.
 */
data class AppBasicInfo(
    @SerializedName("lottieBackgroundJsonUrl") var lottieBackgroundJsonUrl: String? = null,
    @SerializedName("homeFloatingButton") var homeFloatingButton: HomeFloatingButton? = null,
    @SerializedName("adCircleFloating") var adCircleFloating: AdCircleFloating? = null,
    @SerializedName("lottieIntroPlayJsonUrl") var lottieIntroPlayJsonUrl: String? = null,
    @SerializedName("lottieIntroPlayDescription") var lottieIntroPlayDescription: String? = null,
    @SerializedName("adIntroPlay") var adIntroPlay: AdIntroPlay? = null,
    @SerializedName("serverTime") var serverTime: String? = null,
    @SerializedName("serverTimeMs") var serverTimeMs: String? = null,
)

package app.campaign

import app.json.JsonField

/**
 * serverTime and serverTimeMs both arrive as nullable strings, so serverTimeMs must be parsed
 * before any numeric use.
 */
data class AppBasicInfo(
    @JsonField("lottieBackgroundJsonUrl") var lottieBackgroundJsonUrl: String? = null,
    @JsonField("homeFloatingButton") var homeFloatingButton: HomeFloatingButton? = null,
    @JsonField("adCircleFloating") var adCircleFloating: AdCircleFloating? = null,
    @JsonField("lottieIntroPlayJsonUrl") var lottieIntroPlayJsonUrl: String? = null,
    @JsonField("lottieIntroPlayDescription") var lottieIntroPlayDescription: String? = null,
    @JsonField("adIntroPlay") var adIntroPlay: AdIntroPlay? = null,
    @JsonField("serverTime") var serverTime: String? = null,
    @JsonField("serverTimeMs") var serverTimeMs: String? = null,
)

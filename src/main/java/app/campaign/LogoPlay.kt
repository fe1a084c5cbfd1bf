package app.campaign

import app.json.JsonField

/**
 * A missing isLoopingLottieLogo key yields false, not null.
 */
data class LogoPlay(
    @JsonField("lottieLogoJsonUrl") var lottieLogoJsonUrl: String? = null,
    @JsonField("isLoopingLottieLogo") var isLoopingLottieLogo: Boolean = false,
    @JsonField("lottieJsonUrl") var lottieJsonUrl: String? = null,
)

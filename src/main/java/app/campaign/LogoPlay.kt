/*
 * Maps logo Lottie settings from JSON: two Lottie JSON URLs and a looping flag that stays false
 * when absent.
 */
package app.campaign

import com.google.gson.annotations.SerializedName

data class LogoPlay(
    @SerializedName("lottieLogoJsonUrl") var lottieLogoJsonUrl: String? = null,
    @SerializedName("isLoopingLottieLogo") var isLoopingLottieLogo: Boolean = false,
    @SerializedName("lottieJsonUrl") var lottieJsonUrl: String? = null,
)

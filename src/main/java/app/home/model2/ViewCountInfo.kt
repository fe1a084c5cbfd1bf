package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field is optional, so any mix of them may be null.
 */
data class ViewCountInfo(
    @SerializedName("lottieUrl")
    val lottieUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("imageAltText")
    val imageAltText: String? = null,
    @SerializedName("displayText")
    val displayText: List<DisplayText>? = null,
) {
    // The names the time-deal card binding (app/ui ItemCardBinding14) reads the view count by
    // (part app-ui).

    /** The view count's texts ([displayText]). */
    val texts: List<DisplayText>?
        get() = displayText

    /** What the view count's image reads out ([imageAltText]). */
    val imageDescription: String?
        get() = imageAltText
}

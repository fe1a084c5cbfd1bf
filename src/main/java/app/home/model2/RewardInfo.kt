package app.home.model2

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

/**
 * All fields are optional and default to null, and text may be absent.
 */
data class RewardInfo(
    @SerializedName("logoImageUrl") val logoImageUrl: String? = null,
    @SerializedName("logoImageAltText") val logoImageAltText: String? = null,
    @SerializedName("text") val text: List<DisplayText>? = null
) {
    /** The reward's texts ([text]), under the name the home price blocks read. */
    fun getTexts(): List<DisplayText>? = text
}

package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class ThemeDealInfo(
    @SerializedName("themeType") val themeType: String? = null,
    @SerializedName("themeColor") val themeColor: String? = null,
    @SerializedName("themeText") val themeText: List<DisplayText>? = null
) {
    /** The theme colour ([themeColor]) the deal's title label is filled with. */
    fun backgroundColor(): String? = themeColor

    /** The title texts ([themeText]). */
    fun texts(): List<DisplayText>? = themeText
}

/*
 * Gson model of a logo with a type, an image URL and alt text, and display text; every field
 * defaults to null.
 */
package app.home.model2

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class LogoInfo(
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("imageUrl")
    private val imageUrl: String? = null,
    @SerializedName("imageAltText")
    private val imageAltText: String? = null,
    @SerializedName("text")
    private val text: List<DisplayText>? = null
) {
}

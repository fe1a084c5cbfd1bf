/*
 * Holds a Gson-parsed brand block: optional display text runs, an image URL and that image's alt
 * text.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

data class BrandInfo(
    @SerializedName("brandInfoText")
    val brandInfoText: List<DisplayText>? = null,
    @SerializedName("brandInfoImageUrl")
    val brandInfoImageUrl: String? = null,
    @SerializedName("brandInfoImageAltText")
    val brandInfoImageAltText: String? = null
)

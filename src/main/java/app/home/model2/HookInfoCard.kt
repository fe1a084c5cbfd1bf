/*
 * Gson model for a hook info card: two optional DisplayText lists and an optional image, each
 * defaulting to null.
 */
package app.home.model2

import app.display.image.ImageComponentData
import com.google.gson.annotations.SerializedName
import com.ebay.kr.mage.ui.common.DisplayText

data class HookInfoCard(
    @SerializedName("text1")
    val text1: List<DisplayText>? = null,
    @SerializedName("text2")
    val text2: List<DisplayText>? = null,
    @SerializedName("image")
    val image: ImageComponentData? = null
)

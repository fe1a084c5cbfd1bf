/*
 * Gson model pairing an optional DisplayText with an optional image, read from the "text" and
 * "image" keys.
 */
package app.display.image

import com.google.gson.annotations.SerializedName

import com.ebay.kr.mage.ui.common.DisplayText

data class ImageDisplayText(
    @SerializedName("text")
    val text: DisplayText? = null,
    @SerializedName("image")
    val image: ImageComponentData? = null
)

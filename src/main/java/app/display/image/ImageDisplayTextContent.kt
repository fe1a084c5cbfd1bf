/*
 * Gson model holding a DisplayText list under "content" and an ImageDisplayText under "image",
 * both in private fields.
 */
package app.display.image

import com.google.gson.annotations.SerializedName

import com.ebay.kr.mage.ui.common.DisplayText

internal data class ImageDisplayTextContent(
    @SerializedName("content")
    private val text: List<DisplayText>? = null,

    @SerializedName("image")
    private val imageDisplayText: ImageDisplayText? = null
)

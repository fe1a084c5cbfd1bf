/*
 * Gson-mapped element pairing an optional image with optional display texts, both defaulting to
 * null.
 */
package app.diff

import app.listing.Image
import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName

data class ContentElement(
    @SerializedName("image") val image: Image? = null,
    @SerializedName("content") val content: List<DisplayText>? = null
)

/*
 * A banner nested in BuyerMessage, with image, background and button URLs, a landing link, alt
 * text and two text lines.
 */
package app.alarm.settings

import com.google.gson.annotations.SerializedName

data class Banner (
    @SerializedName("backgroundUrl")
    val backgroundUrl: String? = null,
    @SerializedName("buttonUrl")
    val buttonUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
    @SerializedName("text1")
    val text1: String? = null,
    @SerializedName("text2")
    val text2: String? = null
)

package app.display.image

import com.google.gson.annotations.SerializedName

/**
 * Only imageRatio has a default, so imageUrl and altText must always be passed.
 */
data class ImageComponentData @JvmOverloads constructor(
    @SerializedName("imageUrl", alternate = ["url"])
    val imageUrl: String?,
    @SerializedName("altText", alternate = ["imageAltText"])
    val altText: String?,
    @SerializedName("imageRatio")
    val imageRatio: Float? = null
) {
    /** The image's URL ([imageUrl]), under the name the price blocks read. */
    val url: String?
        get() = imageUrl

    /** The image's alt text ([altText]), under the name the search banner reads it by for its description. */
    val contentDescription: String?
        get() = altText
}

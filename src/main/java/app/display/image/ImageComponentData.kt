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

    /** What the image reads out ([altText]): the avatar image passes it to the image loader and the search banner uses it as its description. */
    val contentDescription: String?
        get() = altText
}

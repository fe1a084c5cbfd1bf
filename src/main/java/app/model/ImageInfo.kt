package app.model

import com.google.gson.annotations.SerializedName

/**
 * There is no equals override, so two instances compare equal only when they are the same object.
 */
class ImageInfo {
    @SerializedName("url")
    private var url: String? = null

    @SerializedName("altText")
    private var altText: String? = null

    /** The image's width in dp, where the server gives one (images shown in line with a text). */
    @SerializedName("width")
    val width: Int? = null

    fun getAltText(): String? = altText
    fun getUrl(): String? = url

    /** The alt text ([getAltText]), as the item page's banner reads the image's description. */
    fun getDescription(): String? = altText

    /** The image URL ([getUrl]), under the name the broadcast row reads. */
    fun url(): String? = url
}

/*
 * Pairs an ImageUrls, which gives thumbnail and full addresses, with alt text; Gson fills both,
 * and both may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MultiSizeImage {
    @SerializedName("url")
    private var url: ImageUrls? = null

    @SerializedName("altText")
    private var altText: String? = null

    fun getAltText(): String? = altText
    fun getUrl(): ImageUrls? = url
}

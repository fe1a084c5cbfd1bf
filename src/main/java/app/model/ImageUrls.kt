/*
 * Gson model of one image in two sizes, read from the keys thumbnail and full; either may be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

class ImageUrls {
    @SerializedName("thumbnail")
    private val thumbnailUrl: String? = null

    @SerializedName("full")
    private val fullUrl: String? = null

    fun getFullUrl(): String? = fullUrl
    fun getThumbnailUrl(): String? = thumbnailUrl
}

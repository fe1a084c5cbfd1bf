/*
 * Holds an ad tag image's URL and alt text, both optional and read from JSON.
 */
package app.home.model2

import com.google.gson.annotations.SerializedName

data class ADTagImage(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("imageAltText")
    val imageAltText: String? = null
)

/*
 * Gson-mapped image reference: a URL plus alt text, both nullable.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("altText")
    val altText: String? = null
)

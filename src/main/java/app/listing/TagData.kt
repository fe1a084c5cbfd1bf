/*
 * Gson-mapped tag with a name and an image URL, both nullable.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class TagData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
)

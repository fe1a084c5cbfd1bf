/*
 * Gson-mapped header carrying a type, title and category id, each null when its key is missing.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null
)

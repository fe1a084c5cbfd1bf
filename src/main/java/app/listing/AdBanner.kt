/*
 * Gson-mapped banner holding only an optional title, null when absent.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class AdBanner(
    @SerializedName("title")
    val title: String? = null
)

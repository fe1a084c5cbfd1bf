package app.listing

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so absent keys leave them null.
 */
data class AdTag(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("tooltip")
    val tooltip: String? = null,
    @SerializedName("image")
    val image: Image? = null
)

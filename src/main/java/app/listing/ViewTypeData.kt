package app.listing

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so it can be built with no arguments.
 */
data class ViewTypeData(
    @SerializedName("name") val name: TrackedLinkData? = null,
    @SerializedName("code") val code: String? = null
)

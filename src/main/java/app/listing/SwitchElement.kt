package app.listing

import com.google.gson.annotations.SerializedName

/**
 * isSelected falls back to false when the key is absent. Other fields stay null.
 */
data class SwitchElement(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("toggle")
    val toggle: TrackedLinkData? = null,
    @SerializedName("isSelected")
    val isSelected: Boolean = false
)

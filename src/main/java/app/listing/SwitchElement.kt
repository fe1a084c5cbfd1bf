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
) {
    /** The switch's link (its toggle), under the name the mini filter row reads. */
    val link: TrackedLinkData?
        get() = toggle

    /** Whether the switch is on ([isSelected]). */
    val isChecked: Boolean
        get() = isSelected

    /** The switch's label ([description]). */
    val title: String?
        get() = description
}

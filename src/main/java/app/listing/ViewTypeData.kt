package app.listing

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so it can be built with no arguments.
 */
data class ViewTypeData(
    @SerializedName("name") val name: TrackedLinkData? = null,
    @SerializedName("code") val code: String? = null
) {
    /** The view type's code ("l" for the list, "g" for the grid), as the mini filter row reads it. */
    val type: String?
        get() = code

    /** The view type's link (its name, with the text and tracking of the button). */
    val link: TrackedLinkData?
        get() = name
}

package app.listing

import com.google.gson.annotations.SerializedName

/**
 * A query parameter of a finder's search link that one of its controls sets: [value] is the
 * parameter's name, to which the control's state is appended ("&value=true"), as the air ticket
 * finder's direct-flight check box (FilterToggleHolder.openLink) does.
 */
data class QueryParam(
    @SerializedName("value")
    val value: String? = null
)

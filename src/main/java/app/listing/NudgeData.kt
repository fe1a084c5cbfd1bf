package app.listing

import com.google.gson.annotations.SerializedName

/**
 * A mini filter's nudge, as the search payload sends it: the texts it shows (the row posts the first
 * one shortly after it is bound).
 */
data class NudgeData(
    @SerializedName("texts")
    val texts: List<String>? = null,
)

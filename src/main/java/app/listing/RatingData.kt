package app.listing

import com.google.gson.annotations.SerializedName

/**
 * Both links are optional; a missing key leaves that side null.
 */
data class RatingData(
    @SerializedName("good")                  val good: TrackedLinkData? = null,
    @SerializedName("bad")                   val bad: TrackedLinkData? = null
)

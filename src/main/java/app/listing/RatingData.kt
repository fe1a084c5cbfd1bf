package app.listing

import com.google.gson.annotations.SerializedName

/**
 * Both links are optional; a missing key leaves that side null.
 */
data class RatingData(
    @SerializedName("good")                  val good: TrackedLinkData? = null,
    @SerializedName("bad")                   val bad: TrackedLinkData? = null
)
{
    /** The link the satisfied button tracks ([good]). */
    fun satisfyLink(): TrackedLinkData? = good

    /** The link the unsatisfied button tracks ([bad]). */
    fun unsatisfyLink(): TrackedLinkData? = bad
}

package app.listing

import app.json.JsonField

/**
 * Both links are optional; a missing key leaves that side null.
 */
data class RatingData(
    @JsonField("good")                  val good: TrackedLinkData? = null,
    @JsonField("bad")                   val bad: TrackedLinkData? = null
)

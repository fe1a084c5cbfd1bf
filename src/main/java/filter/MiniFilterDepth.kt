package filter

import app.listing.TrackedLinkData

/** One depth (level) of the search mini filter: the links shown at that level, in order. */
data class MiniFilterDepth(val contents: List<TrackedLinkData>?)

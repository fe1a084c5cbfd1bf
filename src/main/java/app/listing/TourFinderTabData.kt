package app.listing

import json.JsonField

/**
 * Every field defaults to null, so a partial JSON object still parses.
 */
internal data class TourFinderTabData @JvmOverloads constructor(
    @JsonField("tabName") val tabName: TrackedLinkData? = null,
    @JsonField("city") val city: TrackedLinkData? = null,
    @JsonField("checkInDate") val checkInDate: TrackedLinkData? = null,
    @JsonField("checkOutDate") val checkOutDate: TrackedLinkData? = null,
    @JsonField("checkInDay") val checkInDay: String? = null,
    @JsonField("checkOutDay") val checkOutDay: String? = null,
    @JsonField("search") val search: TrackedLinkData? = null,
    @JsonField("type") val type: List<FilterTag>? = null,
    @JsonField("regionType") val regionType: Int? = null
)

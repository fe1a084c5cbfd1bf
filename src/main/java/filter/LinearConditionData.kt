package filter

import json.JsonField
import app.listing.TrackedLinkData

/**
 * Every field has a default, so absent JSON keys read as null or false.
 */
data class LinearConditionData(
    @JsonField("tag") val tag: TrackedLinkData? = null,
    @JsonField("name") val name: TrackedLinkData? = null,
    @JsonField("value") val value: String? = null,
    @JsonField("isSelected") val isSelected: Boolean = false,
    @JsonField("isDisabled") val isDisabled: Boolean = false
)

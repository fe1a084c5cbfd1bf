package app.diff

import app.listing.TrackedLinkData
import delivery.DeliveryTag
import json.JsonField

/**
 * Each options entry is one option, made of several content elements.
 */
data class SameImage(
    @JsonField("isSelected") val isSelected: Boolean = false,
    @JsonField("deliveryTags") private val deliveryTags: List<DeliveryTag>? = null,
    @JsonField("options") val options: List<List<ContentElement>>? = null,
    @JsonField("moreOption") val moreOption: TrackedLinkData? = null
)

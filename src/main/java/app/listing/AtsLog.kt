package app.listing

import app.json.JsonField

/**
 * rImpUrl and vImpUrl feed the first and second view-tracking URLs in
 * RecommendSuperDealGalleryItem.
 */
data class AtsLog(
    @JsonField("clickUrl")                  val clickUrl: String? = null,
    @JsonField("rImpUrl")                   val rImpUrl: String? = null,
    @JsonField("vImpUrl")                   val vImpUrl: String? = null
)

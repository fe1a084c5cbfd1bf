package app.listing

import app.json.JsonField

/**
 * pageType falls back to 0 when absent; startDate and endDate stay raw strings and are not parsed
 * here.
 */
data class PromotionBannerViewModelData(
    @JsonField("banner")                val banner: TrackedLinkData? = null,
    @JsonField("pageType")              val pageType: Int = 0,
    @JsonField("title1")                val title1: String? = null,
    @JsonField("title2")                val title2: String? = null,
    @JsonField("startDate")             val startDate: String? = null,
    @JsonField("endDate")               val endDate: String? = null,
    @JsonField("tabs")                  val tabs: List<PromotionBannerTab>? = null
) : ModelInfo()

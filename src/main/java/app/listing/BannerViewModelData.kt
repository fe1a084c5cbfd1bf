package app.listing

import app.json.JsonField

/**
 * impUrl, clickUrl and backgroundColor are private, so only description, title and atsLog are
 * readable outside.
 */
data class BannerViewModelData(
    @JsonField("description")           val description: TrackedLinkData? = null,
    @JsonField("impUrl")                private val impUrl: String? = null,
    @JsonField("clickUrl")              private val clickUrl: String? = null,
    @JsonField("backgroundColor")       private val backgroundColor: String? = null,
    @JsonField("title")                 val title: TrackedLinkData? = null,
    @JsonField("atsLog")                val atsLog: AtsLog? = null
) : ModelInfo()

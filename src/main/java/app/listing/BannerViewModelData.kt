package app.listing

import com.google.gson.annotations.SerializedName

/**
 * impUrl, clickUrl and backgroundColor are private, so only description, title and atsLog are
 * readable outside.
 */
data class BannerViewModelData(
    @SerializedName("description")           val description: TrackedLinkData? = null,
    @SerializedName("impUrl")                private val impUrl: String? = null,
    @SerializedName("clickUrl")              private val clickUrl: String? = null,
    @SerializedName("backgroundColor")       private val backgroundColor: String? = null,
    @SerializedName("title")                 val title: TrackedLinkData? = null,
    @SerializedName("atsLog")                override val atsLog: AtsLog? = null
) : ModelInfo(), KeywordItem {
    /**
     * The banner's link as its click is tracked (the search result's direct banner, ActionClickListener
     * kinds 10 and 15): the title link, which carries the banner's image and text, as
     * MiniFilterData.getTrackedLink gives its title.
     */
    override fun getTrackedLink(): TrackedLinkData? = title
}

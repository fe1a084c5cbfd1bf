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
    @SerializedName("atsLog")                val atsLog: AtsLog? = null
) : ModelInfo()

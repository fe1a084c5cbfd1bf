/*
 * Holds a promotion banner's fields as Gson reads them: the banner link, a page type, two titles,
 * start and end date strings, and tabs. It offers accessor functions for all but the tabs.
 */
package app.listing

import com.google.gson.annotations.SerializedName

data class PromotionBannerViewModelData(
    @SerializedName("banner")                val banner: TrackedLinkData? = null,
    @SerializedName("pageType")              val pageType: Int = 0,
    @SerializedName("title1")                val title1: String? = null,
    @SerializedName("title2")                val title2: String? = null,
    @SerializedName("startDate")             val startDate: String? = null,
    @SerializedName("endDate")               val endDate: String? = null,
    @SerializedName("tabs")                  val tabs: List<PromotionBannerTab>? = null
) : ModelInfo() {
    // The accessors the promotion list's binding (app/ui PromotionListBinding) calls (part app-ui;
    // app-home-search file, small add).
    fun banner(): TrackedLinkData? = banner
    /**
     * Yields 0 when the JSON has no page type, the declared default.
     */
    fun pageType(): Int = pageType
    fun title1(): String? = title1
    fun title2(): String? = title2
    fun startDate(): String? = startDate
    fun endDate(): String? = endDate
}

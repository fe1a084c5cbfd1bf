package app.listing

import com.google.gson.annotations.SerializedName

/**
 * rImpUrl and vImpUrl feed the first and second view-tracking URLs in
 * RecommendSuperDealGalleryItem.
 */
data class AtsLog(
    @SerializedName("clickUrl")                  val clickUrl: String? = null,
    @SerializedName("rImpUrl")                   val rImpUrl: String? = null,
    @SerializedName("vImpUrl")                   val vImpUrl: String? = null
) : AtsLogData
{
    /** The ad's click log address ([clickUrl]), which the item-card click listener requests. */
    fun getUrl(): String? = clickUrl

    /** The ATS log value a keyword card's click stores: the click log address, as [getUrl]. */
    override val value: String?
        get() = clickUrl
}

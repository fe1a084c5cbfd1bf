package app.listing

import com.google.gson.annotations.SerializedName
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLink
import app.deals.contract.ItemSection

/**
 * content and atsClickUrl have no defaults, so every instance must supply them.
 */
data class AdImageBannerBackGroundComponent(
    @SerializedName("content")
    var content: TrackedLinkData,

    @SerializedName("width")
    var width: Int = 0,

    @SerializedName("height")
    var height: Int = 0,

    @SerializedName("close")
    var close: TrackedLinkData? = null,

    @SerializedName("atsImpressionUrl")
    var atsImpressionUrl: String? = null,

    @SerializedName("atsClickUrl")
    var atsClickUrl: String,
) : ItemInfo, ItemSection {

    override fun getTitle(): String? = close?.altText

    override fun getSubtitle(): String? = null

    override fun getHeader(): ItemLink? = content


    /**
     * Without close, footer returns a new empty TrackedLinkData rather than null.
     */
    override fun getFooter(): ItemLink = close ?: TrackedLinkData()

    override fun getImageUrl(): String? = content.altText

    override fun getLinkUrl(): String? = atsClickUrl

    /**
     * fallback has no SerializedName, so it is set only through setFallback, not from parsed data.
     */
    private var fallback: TrackedLinkData? = null

    override fun getItems(): ItemLink = fallback ?: TrackedLinkData()

    /**
     * Passing null makes items return a new empty TrackedLinkData again.
     */
    fun setFallback(fallback: TrackedLinkData?) {
        this.fallback = fallback
    }

    override fun getBadge(): String? = content.imageUrl

    override fun getPrice(): String? = content.link

    override fun getDiscount(): String? = atsImpressionUrl
}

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

    override val title: String?
        get() = close?.altText

    override val subtitle: String?
        get() = null

    override val header: ItemLink?
        get() = content


    /**
     * Without close, footer returns a new empty TrackedLinkData rather than null.
     */
    override val footer: ItemLink
        get() = close ?: TrackedLinkData()

    override val imageUrl: String?
        get() = content.altText

    override val linkUrl: String?
        get() = atsClickUrl

    /**
     * fallback has no SerializedName, so it is set only through setFallback, not from parsed data.
     */
    private var fallback: TrackedLinkData? = null

    override val items: ItemLink
        get() = fallback ?: TrackedLinkData()

    /**
     * Passing null makes items return a new empty TrackedLinkData again.
     */
    fun setFallback(fallback: TrackedLinkData?) {
        this.fallback = fallback
    }

    override val badge: String?
        get() = content.imageUrl

    override val price: String?
        get() = content.link

    override val discount: String?
        get() = atsImpressionUrl
}

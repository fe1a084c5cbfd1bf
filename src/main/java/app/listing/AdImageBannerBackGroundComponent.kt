package app.listing

import json.JsonField
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLink
import app.deals.contract.ItemSection

/**
 * content and atsClickUrl have no defaults, so every instance must supply them.
 */
data class AdImageBannerBackGroundComponent(
    @JsonField("content")
    var content: ActionLink,

    @JsonField("width")
    var width: Int = 0,

    @JsonField("height")
    var height: Int = 0,

    @JsonField("close")
    var close: ActionLink? = null,

    @JsonField("atsImpressionUrl")
    var atsImpressionUrl: String? = null,

    @JsonField("atsClickUrl")
    var atsClickUrl: String,
) : ItemInfo, ItemSection {

    override val title: String?
        get() = close?.altText

    override val subtitle: String?
        get() = null

    override val header: ItemLink?
        get() = content


    /**
     * Without close, footer returns a new empty ActionLink rather than null.
     */
    override val footer: ItemLink
        get() = close ?: ActionLink()

    override val imageUrl: String?
        get() = content.altText

    override val linkUrl: String?
        get() = atsClickUrl

    /**
     * fallback has no JsonField, so it is set only through setFallback, not from parsed data.
     */
    private var fallback: ActionLink? = null

    override val items: ItemLink
        get() = fallback ?: ActionLink()

    /**
     * Passing null makes items return a new empty ActionLink again.
     */
    fun setFallback(fallback: ActionLink?) {
        this.fallback = fallback
    }

    override val badge: String?
        get() = content.imageUrl

    override val price: String?
        get() = content.link

    override val discount: String?
        get() = atsImpressionUrl
}

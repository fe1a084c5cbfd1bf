/*
 * Parsed image banner exposed through the ItemInfo and ItemLink interfaces, routing each getter to
 * a field of content or to one of the ATS URLs.
 */
package app.listing

import com.google.gson.annotations.SerializedName
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLink

data class ImageBannerComponent(
    @SerializedName("content")
    var content: TrackedLinkData,

    @SerializedName("width")
    var width: Int = 0,

    @SerializedName("height")
    var height: Int = 0,

    @SerializedName("close")
    var close: TrackedLinkData,

    @SerializedName("atsImpressionUrl")
    var atsImpressionUrl: String? = null,

    @SerializedName("atsClickUrl")
    var atsClickUrl: String,
) : ItemInfo, ItemLink {

    override fun getTitle(): String? = null

    /**
     * Name and url fall back to an empty string when content lacks them.
     */
    override fun getName(): String = content.name ?: ""

    override fun getSubtitle(): String? = null

    override fun getUrl(): String = content.url ?: ""

    /**
     * Image URL, badge and price map to content's altText, imageUrl and link respectively; close
     * is never read here.
     */
    override fun getImageUrl(): String? = content.altText

    override fun getLinkUrl(): String? = atsClickUrl

    override fun getBadge(): String? = content.imageUrl

    override fun getPrice(): String? = content.link

    override fun getDiscount(): String? = atsImpressionUrl

}

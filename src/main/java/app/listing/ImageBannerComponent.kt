package app.listing

import com.google.gson.annotations.SerializedName
import app.deals.contract.ItemInfo
import app.deals.contract.ItemLink

/**
 * content, close and atsClickUrl have no defaults, so each is required when constructing.
 */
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

    override val title: String?
        get() = null

    /**
     * A null content.name yields an empty string, keeping name non-null.
     */
    override val name: String
        get() = content.name ?: ""

    override val subtitle: String?
        get() = null

    /**
     * A null content.url likewise yields an empty string.
     */
    override val url: String
        get() = content.url ?: ""

    override val imageUrl: String?
        get() = content.altText

    override val linkUrl: String?
        get() = atsClickUrl

    override val badge: String?
        get() = content.imageUrl

    override val price: String?
        get() = content.link

    override val discount: String?
        get() = atsImpressionUrl

}

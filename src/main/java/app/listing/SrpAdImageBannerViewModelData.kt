/*
 * Holds a parsed search-result ad image banner: a tracked content link, an ad log, a background
 * color, item cards and A-tracking data. It presents these through the ItemInfo, ItemLink and
 * ad-banner contracts. Each getter reads straight from content or atsLog, so the values follow any
 * later reassignment of those fields.
 */
package app.listing

import app.deals.contract.ItemInfo
import app.deals.contract.ItemLink
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import com.google.gson.annotations.SerializedName

class SrpAdImageBannerViewModelData : ModelInfo(), ItemInfo, ItemLink, listing.AdImageBannerData {
    /**
     * Every getter that reads content, and also equals, hashCode and toString, throws until Gson
     * or a caller assigns it.
     */
    @SerializedName("content")
    lateinit var content: TrackedLinkData

    @SerializedName("atsLog")
    override var atsLog: AtsLog? = null

    /** The banner's landing link and its tracking ([content]), as the banner click tracks it. */
    override val bannerLink: TrackedLinkData
        get() = content

    @SerializedName("backgroundColor")
    private var backgroundColor: String? = null

    @SerializedName("items")
    var items: List<ItemCardGeneralViewModelData?>? = null

    /**
     * Gson accepts either the "atracking" or the "aTracking" key for this field.
     */
    @SerializedName(value = "atracking", alternate = ["aTracking"])
    var aTracking: ATrackingData? = null

    /**
     * The getters map contract slots onto banner fields as written: price, badge and image come
     * from content, while discount and link come from atsLog and are null when atsLog is absent.
     */
    override fun getPrice(): String? {
        return content.link
    }

    override fun getDiscount(): String? {
        return atsLog?.vImpUrl
    }

    override fun getBadge(): String? {
        return content.imageUrl
    }

    /**
     * Title and subtitle are always null for this banner.
     */
    override fun getTitle(): String? {
        return null
    }

    override fun getImageUrl(): String? {
        return content.imageUrl
    }

    /**
     * getName and getUrl turn a null content value into an empty string instead of passing the
     * null through.
     */
    override fun getName(): String {
        return content.name ?: ""
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getUrl(): String {
        return content.url ?: ""
    }

    override fun getLinkUrl(): String? {
        return atsLog?.clickUrl
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SrpAdImageBannerViewModelData) {
            return false
        }

        val obj = other as SrpAdImageBannerViewModelData?
        if (this.content != obj!!.content) {
            return false
        }
        if (this.atsLog != obj.atsLog) {
            return false
        }
        if (this.backgroundColor != obj.backgroundColor) {
            return false
        }
        if (this.items != obj.items) {
            return false
        }
        if (this.aTracking != obj.aTracking) {
            return false
        }
        return true
    }

    /**
     * Follows the same field order as equals, with each nullable field counted as 0 when null.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + (atsLog?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (aTracking?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SrpAdImageBannerViewModelData(content=$content, atsLog=$atsLog, backgroundColor=$backgroundColor, items=$items, aTrackingData=$aTracking)"
    }
}

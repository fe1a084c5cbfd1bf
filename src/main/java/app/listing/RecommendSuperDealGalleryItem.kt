/*
 * Wraps a super deal item card as an exposable filter list entry of view type 2. It exposes the
 * card's ad click and impression log addresses and its exposure tracking data. Equality and hash
 * rest on the card data alone.
 */
package app.listing

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.common.BaseExposableItem
import filter.FilterItem

class RecommendSuperDealGalleryItem(val data: ItemCardSuperDealViewModelData): BaseExposableItem(), FilterItem{

    /**
     * Built once, on first read, from the item's atsLog. Each missing address becomes an empty
     * string. If building a TrackingUrl throws, only that slot becomes null and the rest of the
     * ATSData is still built.
     */
    private val atsDataLazy by lazy {
        ATSData(
            clickUrlCollection = runCatching { TrackingUrl(url = data.commonItemInfo?.item?.atsLog?.clickUrl.orEmpty()) }.getOrNull(),
            viewUrl1Collection = runCatching { TrackingUrl(url = data.commonItemInfo?.item?.atsLog?.rImpUrl.orEmpty()) }.getOrNull(),
            viewUrl2Collection = runCatching { TrackingUrl(url = data.commonItemInfo?.item?.atsLog?.vImpUrl.orEmpty()) }.getOrNull()
        )
    }

    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true

    override fun equals(other: Any?): Boolean {
        return when(other){
            is RecommendSuperDealGalleryItem -> {
                data == other.data
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isContentsSame(other: Any?): Boolean {
        other as RecommendSuperDealGalleryItem

        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        return equals(other as RecommendSuperDealGalleryItem)
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override val atsData: ATSData?
        get() = atsDataLazy

    /**
     * Read anew on each access, unlike atsData, so it follows the data's current aTracking value.
     */
    override val exposure: AUTData?
        get() = data.commonItemInfo?.item?.aTracking?.exposure

    override fun toString(): String {
        return "RecommendSuperDealGalleryItem(data=$data)"
    }

}

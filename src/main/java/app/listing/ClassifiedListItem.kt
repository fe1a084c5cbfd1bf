/*
 * Wraps one general item card as a filter-list row of view type 2, and sends the card's ad
 * impression URL only when isSendAdTracking is set. A diff matches rows by card data and that
 * flag, and never treats their contents as the same, so a matching row is always rebound.
 */
package app.listing

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import app.common.BaseExposableItem
import filter.FilterItem

class ClassifiedListItem(@JvmField val data: ItemCardGeneralViewModelData?, @JvmField val isSendAdTracking: Boolean) : BaseExposableItem(), FilterItem {
    companion object {
        const val VIEW_TYPE = 2
    }

    /** The card's data ([data]), under the name the list rows read. */
    val itemInfo: ItemCardGeneralViewModelData?
        get() = data

    override fun getViewType(): Int = VIEW_TYPE

    override fun isHeader(): Boolean = false

    override fun isDivider(): Boolean = false

    override fun isExpandable(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isItemsSame(other: Any?): Boolean {
        return equals(other)
    }

    override fun isContentsSame(other: Any?): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClassifiedListItem) return false

        if (data != other.data) return false
        if (isSendAdTracking != other.isSendAdTracking) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + isSendAdTracking.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClassifiedListItem(data=$data, isSendAdTracking=$isSendAdTracking)"
    }

    /**
     * Built anew on each read. For example, with isSendAdTracking false, vImpUrl is null even when
     * the card's atsLog has one.
     */
    override val atsData: ATSData
        get() = ATSData(vImpUrl = if (isSendAdTracking) data?.atsLog?.vImpUrl else null)

    /**
     * Computed once, on first access; null when any link from commonItemInfo down to aTracking is
     * null.
     */
    override val exposure: AUTData? by lazy {
        data?.commonItemInfo?.item?.aTracking?.exposure
    }
}

package filter

import app.common.BaseExposableItem
import app.listing.TrackedLinkData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class MoreItem(
    @JvmField
    val data: TrackedLinkData?,
    val filterType: String?,
) : BaseExposableItem(),
    FilterItem {
    /** The row's link ([data]), under the name the "more" row's click reads (its tracking and the filter click). */
    val filter: TrackedLinkData?
        get() = data

    /** The selection key the "more" row toggles: its filter type ([filterType]). */
    val key: String?
        get() = filterType

    /**
     * This is null when data, its tracking or its exposure is missing.
     */
    override val exposure: AUTData?
        get() = data?.dataTracking?.getATrackingData()?.exposure

    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    /**
     * Generated equality covers only data and filterType, not base-class state. Any other type
     * throws ClassCastException.
     */
    override fun isContentsSame(other: Any?) = this == (other as MoreItem)

    override fun isItemsSame(other: Any?) = this == (other as MoreItem)
}

/*
 * Carries the mini filter's MiniFilterData as one visible list row of view type 2. Its exposure
 * log comes from the data's search link tracking and is null when any step of that chain is
 * missing.
 */
package filter

import app.common.BaseExposableItem
import app.listing.MiniFilterData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * This is a plain class, not a data class, so no equals is generated from source.
 */
class MiniFilterExposureItem(val source: MiniFilterData?) : BaseExposableItem(), FilterItem {
    /** The mini filter's data ([source]), as the price filter row reads it. */
    @JvmField
    val miniFilterData: MiniFilterData? = source

    override val exposure: AUTData?
        get() = source?.search?.dataTracking?.getATrackingData()?.exposure

    override fun getViewType(): Int = 2

    override fun isDivider(): Boolean {
        return false
    }

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isExpandable(): Boolean {
        return false
    }

    override fun isHeader(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    override fun isContentsSame(other: Any?): Boolean {
        // The unchecked cast throws unless other is a MiniFilterExposureItem. Only the wrapped
        // data is compared.
        return source == (other as MiniFilterExposureItem).source
    }
}

package listitem

import ats.AtsData
import com.ebay.kr.main.domain.search.filter.data.FilterItem
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData

/**
 * A row of the search result list. A row reports its exposure through [exposureData] (or by
 * overriding [exposure]), its ad-tracking data through [atsData], and how the list lays it out:
 * [spanSize] is items per row (1 fills the row), dividers, sorting and bundling badges.
 */
abstract class BaseListItem<T> : FilterItem<T> {

    open val exposureData: AUTData?
        get() = null

    override val exposure: AUTData?
        get() = exposure()

    /** The row's exposure as a call, for rows that compute it in a function; [exposureData] unless overridden. */
    open fun exposure(): AUTData? = exposureData

    open val atsData: AtsData?
        get() = atsData()

    /** The row's ad-tracking data as a call, for rows that build it in a function; [trackingInfo] unless overridden. */
    open fun atsData(): AtsData? = trackingInfo

    /** The row's ad-tracking data under the name the classified card row gives it; none unless overridden. */
    open val trackingInfo: AtsData?
        get() = null

    /** Whether the row is a container of item cards (the item list container says so). */
    open val isItems: Boolean
        get() = false

    /** The row's design label: its [designName] unless overridden. */
    open fun getDesignLabel(): String? = designName

    open val itemNo: String?
        get() = null

    open val label: String?
        get() = null

    open val spanSize: Int
        get() = 1

    open val showSorting: Boolean
        get() = false

    open val showBundling: Boolean
        get() = false

    open fun isSelectable(): Boolean = true

    open fun isFullSpan(): Boolean = spanSize <= 1

    open fun isNeedDividerState(): Boolean = false

    open fun isDividerShown(): Boolean = isNeedDividerState()
}

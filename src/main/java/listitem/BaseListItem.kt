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
        get() = exposureData

    open val atsData: AtsData?
        get() = null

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

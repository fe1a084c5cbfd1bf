package tabposition

import app.home.model2.DealLiveCardMapper
import app.home.model2.DealLiveItemViewData
import app.home.model2.DealLiveVideoItemData

/**
 * Places a live-deal tab's row at its position: [index] within the tab and [tabIndex] as the
 * tab. A video card gets both as its index and key offset (its list key); a shorts card keeps
 * its position in the tab as its sortOrder. Other rows are returned unchanged.
 */
object TabPositions {

    @JvmStatic
    fun <T> withPosition(row: T, index: Int, tabIndex: Int): T {
        @Suppress("UNCHECKED_CAST")
        return when (row) {
            is DealLiveVideoItemData -> DealLiveCardMapper.atPosition(row, index, tabIndex) as T
            is DealLiveItemViewData -> row.apply { sortOrder = index }
            else -> row
        }
    }
}

/*
 * Wraps the keyword filter data as a filter-list item. The item is identified, compared and hashed
 * only by that data. Its exposure tracking is taken from the search link.
 */
package filter

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

class KeywordFilterItem(
    @JvmField
    val data: KeywordFilterData
) : BaseExposableItem(), FilterItem {
    override fun getViewType(): Int = 2
    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isSelectable(): Boolean = false

    /**
     * other must be a KeywordFilterItem or the cast throws.
     */
    override fun isItemsSame(other: Any?) = equals(other as KeywordFilterItem)
    override fun isContentsSame(other: Any?) = data == (other as KeywordFilterItem).data

    override val exposure: AUTData?
        get() {
            // Exposure comes from the search link rather than the title or delete link. It is null
            // when that link or its tracking is missing.
            return data?.search?.dataTracking?.getATrackingData()?.exposure
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeywordFilterItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash follows the keyword data, consistent with equals.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "KeywordFilterItem(data=$data)"
    }
}

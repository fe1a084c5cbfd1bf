/*
 * Wraps one linear attribute condition as a filter-list item whose condition may be null.
 * Equality, content comparison and hashing use only that condition. Exposure comes from the
 * condition's name link.
 */
package filter

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

class AttributeFilterLinearConditionItem(
    @JvmField
    val data: AttributeConditionData?
) : BaseExposableItem(), FilterItem {
    override fun getViewType(): Int = 2
    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isSelectable(): Boolean = false

    override fun isItemsSame(other: Any?) = equals(other as AttributeFilterLinearConditionItem)
    /**
     * Two items that both hold a null condition count as having the same contents.
     */
    override fun isContentsSame(other: Any?) = data == (other as AttributeFilterLinearConditionItem).data

    override val exposure: AUTData?
        get() {
            // Each safe call stops at the first missing step, from the condition itself down to
            // the tracking data, and yields null.
            return data?.name?.dataTracking?.getATrackingData()?.exposure
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeFilterLinearConditionItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        // A null condition hashes to 0, which keeps hashCode consistent with equals treating two
        // null conditions as equal.
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AttributeFilterLinearConditionItem(data=$data)"
    }
}

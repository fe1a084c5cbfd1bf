/*
 * Wraps one colour condition as a filter-list item. Its identity, content equality and hash all
 * come from the condition data alone, so isItemsSame and isContentsSame give the same answer.
 * Exposure tracking is read from the condition's name link.
 */
package filter

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

class AttributeFilterColorConditionItem(
    @JvmField
    val data: AttributeConditionData
) : BaseExposableItem(), FilterItem {
    override fun getViewType(): Int = 2
    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isSelectable(): Boolean = false

    /**
     * other must be an AttributeFilterColorConditionItem; any other type, or null, makes the cast
     * throw.
     */
    override fun isItemsSame(other: Any?) = equals(other as AttributeFilterColorConditionItem)
    override fun isContentsSame(other: Any?) = data == (other as AttributeFilterColorConditionItem).data

    override val exposure: AUTData?
        get() {
            // Null when the name link, its tracking or its tracking data is absent, so a colour
            // without a tracked name reports no exposure.
            return this.data.name?.dataTracking?.getATrackingData()?.exposure
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttributeFilterColorConditionItem) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "AttributeFilterColorConditionItem(data=$data)"
    }
}

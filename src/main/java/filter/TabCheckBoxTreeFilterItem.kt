/*
 * Data-class tab check-box row of view type 2 that wraps one TreeConditionData and reports
 * exposure from the condition's name link.
 */
package filter

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

data class TabCheckBoxTreeFilterItem(
    @JvmField
    val data: TreeConditionData?,
) : BaseExposableItem(),
    FilterItem {
    /**
     * This is null when the condition, its name link or that link's tracking data is missing.
     */
    override val exposure: AUTData?
        get() = data?.name?.dataTracking?.getATrackingData()?.exposure

    override fun getViewType(): Int = 2

    override fun isExpandable(): Boolean = false

    override fun isHeader(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isDivider(): Boolean = false

    override fun isSelectable(): Boolean = false

    /**
     * Equality covers data only, and the checked, expanded and visible flags of TreeConditionData
     * sit outside its equals, so toggling them does not make the item differ.
     */
    override fun isContentsSame(other: Any?) = this == (other as TabCheckBoxTreeFilterItem)

    override fun isItemsSame(other: Any?) = this == (other as TabCheckBoxTreeFilterItem)
}

/*
 * Wraps one LinearConditionData as a visible list row of view type 2 that is never a header,
 * divider, selectable or expandable. Its exposure log and both diff checks read only the wrapped
 * data.
 */
package filter

import app.common.BaseExposableItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * 선형형 상단 추가 필터 개별 아이템
 */
data class LinearFilterConditionItem(
    val data: LinearConditionData?
) : BaseExposableItem(), FilterItem {

    override fun getViewType(): Int = 2

    override fun isSelectable(): Boolean {
        return false
    }

    override fun isExpandable(): Boolean {
        return false
    }

    override fun isHeader(): Boolean {
        return false
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isVisible(): Boolean {
        return true
    }

    // 익스포저 로깅
    override val exposure: AUTData?
        get() = data?.name?.dataTracking?.getATrackingData()?.exposure

    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    override fun isContentsSame(other: Any?): Boolean {
        // The unchecked cast throws unless other is a LinearFilterConditionItem.
        return this.data == (other as LinearFilterConditionItem).data
    }

}

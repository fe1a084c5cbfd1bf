package filter

import app.common.BaseExposableItem
import app.listing.FilterTag
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

/**
 * 개별 미니 필터 아이템
 */
data class MiniFilterConditionItem(
    @JvmField
    val filterType: Int,
    @JvmField
    val data: FilterTag?
) : BaseExposableItem(), FilterItem {

    /** The row's tag ([data]), as the row's click reads it; the row only gets a click listener when it has one. */
    val condition: FilterTag
        get() = checkNotNull(data)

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

    // 익스포저 로깅
    override val exposure: AUTData?
        get() = data?.name?.dataTracking?.getATrackingData()?.exposure

    override fun isItemsSame(other: Any?): Boolean {
        return this == other
    }

    override fun isContentsSame(other: Any?): Boolean {
        // filterType is ignored here, so items that differ only in filterType have the same
        // contents; other must be this type or the cast throws.
        return this.data == (other as MiniFilterConditionItem).data
    }

    override fun hashCode(): Int {
        // Combines both constructor fields. For example, null data with filterType 3 gives 0 * 31
        // + 3 = 3.
        return (data?.hashCode() ?: 0) * 31 + filterType
    }

    override fun toString(): String {
        return "MiniFilterConditionItem(data=$data, filterType=$filterType)"
    }
}

package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.common.BaseExposableItem
import filter.FilterItem

/**
 * 상품카드 영역 (group)
 */
data class ItemCardContainerItem(
    @JvmField
    val data: ItemCardContainerViewModelData?,
    val designName: String?
) : BaseExposableItem(), FilterItem {
    override fun getViewType(): Int = 2

    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false

    /**
     * Always false, so every matched item is rebound.
     */
    override fun isContentsSame(other: Any?): Boolean = false
    override fun isItemsSame(other: Any?): Boolean = this == (other as ItemCardContainerItem)

    // exposure 임프레션 측정 key
    override val exposure: AUTData? by lazy {
        // Read from the container's A-tracking data; computed once on first access.
        data?.atracking?.exposure
    }
}

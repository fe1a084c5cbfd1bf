package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.search.result.data.Title
import app.common.BaseExposableItem
import filter.FilterItem

/**
 * Data-class equality includes the untyped itemCardList.
 */
data class CartRecommenderItem(
    val title: Title,
    val itemCardList: List<*>,
    val needDivider: Boolean,
    val designName: String?,
    val aTrackingData: ATrackingData?,
) : BaseExposableItem(), FilterItem {

    override val exposure by lazy { ExposureInitializer.create(this) }

    override fun isItemsSame(other: Any?) = this == (other as CartRecommenderItem)
    /**
     * Always false, so a matched item is always rebound.
     */
    override fun isContentsSame(other: Any?) = false
    override val isExpandable: Boolean = false
    override val isHeader: Boolean = false
    override val viewType: Int = 2
    /**
     * Visibility follows needDivider, while isDivider is always true.
     */
    override val isVisible: Boolean get() = needDivider
    override val isDivider: Boolean = true
    override val isSelectable: Boolean = false
}

/*
 * Wraps a recommendation title and card list as a filter-list divider row of view type 2, with
 * exposure tracking; it is visible only when needDivider is set.
 */
package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.search.result.data.Title
import app.common.BaseExposableItem
import filter.FilterItem

data class CartRecommenderItem(
    @JvmField
    val title: Title,
    @JvmField
    val itemCardList: List<*>,
    val needDivider: Boolean,
    val designName: String?,
    val aTrackingData: ATrackingData?,
) : BaseExposableItem(), FilterItem {

    override val exposure by lazy { ExposureInitializer.create(this) }

    /**
     * Data class equality, so every constructor field, including the untyped card list, must
     * match.
     */
    override fun isItemsSame(other: Any?) = this == (other as CartRecommenderItem)
    override fun isContentsSame(other: Any?) = false
    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun getViewType(): Int = 2
    override fun isVisible(): Boolean = needDivider
    override fun isDivider(): Boolean = true
    override fun isSelectable(): Boolean = false
}

/*
 * Wraps one super deal card as an always-visible filter row of view type 2 whose tracking values
 * are fetched lazily through ItemExposureSupplier.
 */
package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.ats.ATSData
import app.common.BaseExposableItem
import filter.FilterItem

/**
 * 추천 슈퍼딜 리스트 아이템
 */
data class RecommendSuperDealListItem(
    val data: ItemCardSuperDealViewModelData
) : BaseExposableItem(), FilterItem {
    override fun getViewType(): Int = 2

    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false

    override fun isContentsSame(other: Any?): Boolean = false
    override fun isItemsSame(other: Any?): Boolean = this == (other as RecommendSuperDealListItem)

    /**
     * Each value is computed once on first read, with selector 0 for exposure and 1 for ATS data;
     * a non-null result of another type makes the cast throw.
     */
    override val exposure: AUTData? by lazy {
        ItemExposureSupplier(this, 0).invoke() as AUTData?
    }
    override val atsData: ATSData? by lazy {
        ItemExposureSupplier(this, 1).invoke() as ATSData?
    }

}

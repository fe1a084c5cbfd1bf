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

    override val exposure: AUTData? by lazy {
        // Key is goodsCode and the ESM exposure key joined by "|"; a null info renders both as the
        // text "null".
        AUTData.create("${data.info?.goodsCode}|${data.info?.getEsmDtlExposureDataKey()}")
    }
    override val atsData: ATSData? by lazy {
        // Exposure string has the form P|goodsCode|siteCode|pageNo|rank/SuperDeal; a null info
        // renders each field as "null".
        ATSData.create(
            viewType = "A",
            exposureData = "P|${data.info?.goodsCode}|${data.info?.siteCode}|${data.info?.pageNo}|${data.info?.rank}/SuperDeal"
        )
    }

}

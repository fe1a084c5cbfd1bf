package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.common.BaseExposableItem
import filter.FilterItem

/**
 * 상품카드 영역 (카탈로그 래핑 된 상품 카드)
 */
data class ItemCardCatalogItemData(
    @JvmField
    val data: ItemCardWithCatalog?,
    val bgColor: String?,
    val hasTopDivider: Boolean,
    val designName: String?
) : BaseExposableItem(), FilterItem {
    override fun getViewType(): Int = 2

    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = false
    override fun isDivider(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false

    /**
     * Always false, so matched cards are always rebound.
     */
    override fun isContentsSame(other: Any?): Boolean = false

    /**
     * Identity is the card's rank alone; a null rank on both sides counts as the same item.
     */
    override fun isItemsSame(other: Any?): Boolean {
        other as ItemCardCatalogItemData
        return data?.info?.rank == other.data?.info?.rank
    }

    /**
     * Read from the item card's tracked link once, on first access; null without data.
     */
    override val exposure: AUTData? by lazy {
        data?.itemCard?.commonItemInfo?.item?.aTracking?.exposure
    }
}

/*
 * Presents a recommended super deal container as a filter row whose layout type is fixed at
 * construction from the card count. Exactly one card gives List, while a null or empty list or
 * three cards give Gallery. Its exposure key is built lazily from the first card's affiliation
 * code. Equality compares the data, layout type and design name.
 */
package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.common.BaseExposableItem
import filter.FilterItem

/**
 * 추천 슈퍼딜 (리스트형 / 갤러리형)
 * */
class RecommendSuperDealItem(
    @JvmField val data: ItemCardContainerViewModelData,
    val designName: String?
) : BaseExposableItem(), FilterItem {
    // 데이터 항목이 1개 이면 리스트형
    // 그 외에는 갤러리형
    @JvmField val dealType = if (data.itemCardList?.count() == 1) DealType.List else DealType.Gallery

    /**
     * Computed once on first read; with no list, no first card or no info, it passes an empty
     * string to AUTData.create.
     */
    override val exposure: AUTData? by lazy {
        AUTData.create(
            data.itemCardList?.firstOrNull()?.info?.let {
                listOf(it.affiliationCode).joinToString(",")
            } ?: ""
        )
    }

    override fun getViewType(): Int = 2

    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true
    override fun isDivider(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = false

    /**
     * Always false, so even a matching item is treated as changed.
     */
    override fun isContentsSame(other: Any?): Boolean =
        false

    override fun isItemsSame(other: Any?): Boolean =
        this == (other as RecommendSuperDealItem)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendSuperDealItem) return false
        return data == other.data && dealType == other.dealType && designName == other.designName
    }

    override fun hashCode(): Int {
        // Folds the same three fields that equals compares, so equal items hash equally.
        var result = data.hashCode()
        result = 31 * result + dealType.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RecommendSuperDealItem(data=$data, type=$dealType, designName=$designName)"

    /** How the deals are laid out: one card as a list row, several as a gallery. */
    enum class DealType {
        List,
        Gallery
    }
}

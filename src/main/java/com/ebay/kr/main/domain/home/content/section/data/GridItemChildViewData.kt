/*
 * Wraps one item card of a content grid as a list row and derives display values from the card and
 * an optional ItemGridSealed classification. These values are the special status, two flags, the
 * price text for the card's price type, and start and end times in epoch milliseconds. For list
 * diffing, rows with the same index count as the same row, and the content check compares only the
 * card data. Tracking is served from ATS data built once on first use and from the card's exposure
 * data.
 */
package com.ebay.kr.main.domain.home.content.section.data

import listitem.BaseListItem
import androidx.lifecycle.MutableLiveData
import ats.AtsData
import com.ebay.kr.ralmelix.benchmarkable.tracking.atrack.AUTData
import com.ebay.kr.main.domain.home.content.section.manager.ContentType
import com.ebay.kr.main.domain.home.content.section.manager.ItemGridSealed
import com.ebay.kr.mage.time.TimeUtils

/**
 * 아이템 그리드 아이템의 정보를 담은 데이터 클래스
 */
data class GridItemChildViewData(
    val index: Int,
    val templateCode: ContentType,
    val data: ItemCard,
    val themeColor: String,
    val isLast: Boolean = false,
    val itemGridSealed: ItemGridSealed? = null,
    val moduleKey: String = "",
) : BaseListItem<GridItemChildViewData>(){
    /**
     * Built on first request and then reused; the second code is the gallery code only for
     * ItemGalleryX3E and an empty string for every other template.
     */
    private val atsData: AtsData by lazy {
        AtsData(
            data.atsCode,
            when (templateCode) {
                ContentType.ItemGalleryX3E -> data.galleryAtsCode
                else -> ""
            }
        )
    }

    // 특별한 아이템인지 구분
    val isSpecial = (itemGridSealed as? ItemGridSealed.ItemGridSealedItem.Special) != null

    /**
     * Both flags are false when itemGridSealed is null or is not an item subtype.
     */
    val hasFirstFlag = if (itemGridSealed is ItemGridSealed.ItemGridSealedItem) {
        itemGridSealed.firstFlag
    } else {
        false
    }

    val hasSecondFlag = if (itemGridSealed is ItemGridSealed.ItemGridSealedItem) {
        itemGridSealed.secondFlag
    } else {
        false
    }

    // 가격 유형에 따른 표시 가격
    val priceText =
        when (data.priceType) {
            ItemPriceType.Join -> data.joinPriceInfo?.priceText
            ItemPriceType.Cellphone -> data.cellphonePriceInfo?.priceText
            ItemPriceType.Rental -> data.rentalPriceInfo?.priceText
            else -> data.price
    }

    /**
     * Declared in the class body, so it is outside the data class equals, and every copy() gets a
     * new empty LiveData.
     */
    val liveText = MutableLiveData<String>()

    override fun isContentsSame(target: GridItemChildViewData): Boolean {
        return data == target.data
    }

    override fun isItemsSame(target: GridItemChildViewData): Boolean {
        return index == target.index
    }

    override fun provideAtsData(): AtsData {
        return atsData
    }

    override fun provideExposure(): AUTData? {
        return data.tracking?.exposure
    }

    /**
     * Recomputed on every read: SyroTro cards use the top-level startDate, all others use
     * timeInfo, and a null parse result becomes 0L.
     */
    val startTimeMillis: Long
        get() {
            return if (ItemCardType.SyroTro == data.itemCardType) {
                TimeUtils.parseDate(data.startDate)?.time ?: 0L
            } else {
                TimeUtils.parseDate(data.timeInfo?.startDate)?.time ?: 0L
            }
        }

    val endTimeMillis: Long
        get() {
            return if (ItemCardType.SyroTro == data.itemCardType) {
                TimeUtils.parseDate(data.endDate)?.time ?: 0L
            } else {
                TimeUtils.parseDate(data.timeInfo?.endDate)?.time ?: 0L
            }
        }
}

/*
 * Wraps one general item card as a divider row of view type 2 in a filter list. A diff matches
 * items by equals over the card data and design name. It then compares contents by the card data
 * plus its item number, price, brand styles and sold-out flag. Exposure and ATS data are each
 * computed once by a BannerExposureSupplier built on this item.
 */
package app.listing

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.data.ItemCardGeneralViewModelData
import app.common.BaseExposableItem
import filter.FilterItem

/**
 * Open for subclassing. equals accepts any ItemCardGeneralItem, subclasses included, whose data
 * and designName are equal.
 */
open class ItemCardGeneralItem(@JvmField val data: ItemCardGeneralViewModelData, val designName: String?) : BaseExposableItem(), FilterItem {
    companion object {
        const val VIEW_TYPE = 2
    }

    override fun getViewType(): Int = VIEW_TYPE

    override fun isHeader(): Boolean = false

    override fun isDivider(): Boolean = true

    override fun isExpandable(): Boolean = false

    override fun isSelectable(): Boolean = false

    override fun isVisible(): Boolean = true

    override fun isItemsSame(other: Any?): Boolean {
        return equals(other)
    }

    override fun isContentsSame(other: Any?): Boolean {
        // Unchecked cast: other must be an ItemCardGeneralItem, or a ClassCastException is thrown.
        other as ItemCardGeneralItem
        return data == other.data
                && data.itemNo == other.data.itemNo
                && data.commonItemInfo?.price == other.data.commonItemInfo?.price
                && data.commonItemInfo?.brandWithStyles == other.data.commonItemInfo?.brandWithStyles
                && data.isSoldOut == other.data.isSoldOut
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemCardGeneralItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemCardGeneralItem(data=$data, designName=$designName)"
    }

    override val exposure: AUTData? by lazy {
        BannerExposureSupplier(this, 0).invoke() as AUTData?
    }

    override val atsData: ATSData by lazy {
        // The non-null cast needs the supplier to return an ATSData for argument 1, or the first
        // access throws.
        BannerExposureSupplier(this, 1).invoke() as ATSData
    }

    /** Java callers read [data] both as a field and through its getter. */
    fun getData(): ItemCardGeneralViewModelData = data
}

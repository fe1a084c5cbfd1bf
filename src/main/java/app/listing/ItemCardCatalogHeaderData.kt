/*
 * Wraps catalog header data and a design name as an exposable filter list entry of view type 2
 * that reports an exposure log for tracking. Equality uses both fields. Any other instance of this
 * type counts as the same item. Whether the contents count as the same depends on state left by
 * the previous isContentsSame call.
 */
package app.listing

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.common.BaseExposableItem
import filter.FilterItem

class ItemCardCatalogHeaderData(val data: ItemCardWithCatalogContainerData?, val designName: String?): BaseExposableItem(), FilterItem {

    /**
     * Holds the title text remembered by the last isContentsSame call. Until the first call it is
     * null, so that first comparison is false unless getTitleText also yields null.
     */
    private var cachedUnit: String? = null
    override fun getViewType(): Int
        = 2

    override fun isExpandable(): Boolean = false
    override fun isHeader(): Boolean = false
    override fun isVisible(): Boolean = true

    override fun equals(other: Any?): Boolean {
        return when(other){
            is ItemCardCatalogHeaderData -> {
                data == other.data && designName == other.designName
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    override fun isDivider(): Boolean {
        return false
    }

    override fun isContentsSame(other: Any?): Boolean {
        val another = other as ItemCardCatalogHeaderData
        // The title text is compared with the one remembered from the previous call, then remembered anew.
        return (this.data?.title == another.data?.title && this.data?.getTitleText() == cachedUnit
                && this.data?.time == another.data?.time
                && this.data?.tabList == another.data?.tabList).also {
            cachedUnit = this.data?.getTitleText()
        }
    }

    override fun isItemsSame(other: Any?): Boolean {
        other as ItemCardCatalogHeaderData
        // Once the cast succeeds, any two headers count as the same item.
        return true
    }

    override fun isSelectable(): Boolean {
        return false
    }
    /**
     * Built once, on first read. It is the data's exposure log, after setBunsanFrom is called with
     * the design name when one is given. When there is no log it is an empty AUTData.
     */
    private val exposureData by lazy {
        data?.exposureLog?.also {
            designName?.let { designName -> it.setBunsanFrom(designName) }
        } ?: AUTData()
    }

    override val exposure: AUTData?
        get() = exposureData

    override fun toString(): String {
        return "ItemCardCatalogHeaderData(data=$data, designName=$designName)"
    }
}

/*
 * Wraps a simple content-list banner, plus a design name, as a row of a filtered list and a
 * dynamic-filter row. It reports view type 2 and, unlike a visible row, returns false from
 * isVisible. Exposure data is looked up through the banner's landing link on every read, not
 * cached. In diffing, items match only when data and designName are both equal, while contents are
 * compared by data alone.
 */
package app.listing

import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.main.domain.search.result.viewholders.dynamicFilter.DynamicFilterRow
import com.ebay.kr.main.domain.search.result.viewholders.simpleContentListBanner.SimpleContentListBannerData
import filter.FilterItem

class SimpleContentListBannerListItem(
    @JvmField
    val data: SimpleContentListBannerData,
    val designName: String?
) : BaseExposableDataItem(), FilterItem, DynamicFilterRow {
    /** [data] as a field under the name the banner's landing click (GeneralActionHandler kind 0) reads it by. */
    @JvmField
    val holder: SimpleContentListBannerData = data

    override fun getViewType(): Int
        = 2
    override fun isExpandable(): Boolean
        = false
    override fun isHeader(): Boolean
        = false
    override fun isDivider(): Boolean
        = false
    override fun isSelectable(): Boolean
        = false
    /**
     * The only one of these flags in this class that differs from the other listing rows' visible
     * setting.
     */
    override fun isVisible(): Boolean
        = false
    /**
     * A getter, so each read walks landing, its data tracking and the tracking data again; any
     * null step gives null.
     */
    override val exposure: AUTData?
        get() = this.data.landing?.dataTracking?.getATrackingData()?.exposure

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SimpleContentListBannerListItem) return false

        if (data != other.data) return false
        if (designName != other.designName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (designName?.hashCode() ?: 0)
        return result
    }

    /**
     * Throws ClassCastException for a non-banner argument. Any pair that passes isItemsSame also
     * passes this check, since both compare data.
     */
    override fun isContentsSame(o: Any?): Boolean {
        val other = o as SimpleContentListBannerListItem
        return data == other.data
    }

    /**
     * Delegates to equals, so a change of designName alone makes the rows count as different
     * items.
     */
    override fun isItemsSame(o: Any?): Boolean {
        val other = o as SimpleContentListBannerListItem
        return equals(other)
    }

    override fun toString(): String {
        return "SimpleContentListBannerListItem(data=$data, designName=$designName)"
    }
}

/*
 * Wraps an ad image banner as a selectable premium-banner filter-list row that reports both ATS
 * and exposure tracking. Exposure is computed once and cached, while ATS data is rebuilt on every
 * read.
 */
package app.listing

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import app.common.BaseExposableDataItem
import filter.FilterItem

class SrpDaPremiumBannerViewData(@JvmField val data: SrpAdImageBannerViewModelData, val designName: String?) :
    BaseExposableDataItem(), FilterItem {
    override fun isHeader(): Boolean = false
    override fun isExpandable(): Boolean = false
    override fun isSelectable(): Boolean = true
    override fun isDivider(): Boolean = false
    /**
     * A new instance is built on each read, holding only the viewable impression url, which is
     * null without atsLog.
     */
    override val atsData: ATSData
        get() = ATSData(vImpUrl = data.atsLog?.vImpUrl)
    /**
     * The first read evaluates data.aTracking?.exposure and keeps the result, so a later change to
     * data.aTracking is not reflected, and a null result stays null.
     */
    private val exposureLazy = lazy { data.aTracking?.exposure }
    override val exposure: AUTData?
        get() = exposureLazy.value
    /**
     * Always false, so a content comparison never treats this row as unchanged, even against
     * itself.
     */
    override fun isContentsSame(other: Any?): Boolean = false
    override fun isItemsSame(other: Any?): Boolean = this == other
    override fun getViewType(): Int = 2
    /**
     * Always reports the row as not visible, unlike the other filter rows.
     */
    override fun isVisible(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SrpDaPremiumBannerViewData) {
            return false
        }
        return this.data == other.data && this.designName == other.designName
    }

    /**
     * Keeps the hash consistent with equals by combining data with designName, where a null
     * designName counts as 0.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = result * 31 + (designName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "SrpDaPremiumBannerViewData(data=$data, designName=$designName)"
}

/*
 * Wraps one parsed ad banner as an exposable list item. Its ATS and exposure data come from the
 * banner's tracking, and list diffing compares items by the banner data.
 */
package app.search

import app.ats.ATSData
import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData

data class SAPDisplayAdBannerListItem(val sapDisplayAdBannerData: SAPDisplayAdBannerData) : BaseExposableDataItem() {
    /**
     * Starts as -1 with the fixed name; it is a var, so it can be replaced after construction.
     */
    override var exposureKeyData: ExposureKeyData? = ExposureKeyData(-1, "KeywordFragment")

    override val atsData: ATSData?
        get() = sapDisplayAdBannerData.dataTracking?.getAtsData()
    override val exposure: AUTData?
        get() = sapDisplayAdBannerData.dataTracking?.getATrackingData()?.exposure

    /**
     * Requires other to be this type; any other class makes the cast throw ClassCastException.
     */
    override fun isContentsSame(other: Any?): Boolean =
        sapDisplayAdBannerData == (other as SAPDisplayAdBannerListItem).sapDisplayAdBannerData

    /**
     * Data class equality covers only the constructor's banner data, so this matches
     * isContentsSame for two items of this type.
     */
    override fun isItemsSame(other: Any?): Boolean = equals(other)
}

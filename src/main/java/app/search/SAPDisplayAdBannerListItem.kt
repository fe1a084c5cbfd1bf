package app.search

import app.ats.ATSData
import app.common.BaseExposableDataItem
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.mage.arch.data.ExposureKeyData

data class SAPDisplayAdBannerListItem(val sapDisplayAdBannerData: SAPDisplayAdBannerData) : BaseExposableDataItem<SAPDisplayAdBannerListItem>() {
    override var exposureKeyData: ExposureKeyData = ExposureKeyData(-1, "KeywordFragment")

    /**
     * Null when the banner carries no tracking data.
     */
    override val atsData: ATSData?
        get() = sapDisplayAdBannerData.dataTracking?.atsData
    override val exposure: AUTData?
        get() = sapDisplayAdBannerData.dataTracking?.getATrackingData()?.exposure

    override fun isContentsSame(other: SAPDisplayAdBannerListItem): Boolean =
        sapDisplayAdBannerData == other.sapDisplayAdBannerData

    /**
     * exposureKeyData is declared in the body, so data-class equality compares only the banner
     * data, matching isContentsSame.
     */
    override fun isItemsSame(other: SAPDisplayAdBannerListItem): Boolean = equals(other)
}

package app.home

import app.tracking5.DataTracking
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * 딜타이틀정보.
 *
 * @property storeAreaUrl 스토어 영역 url 정보
 * @property storeAreaDataTracking 스토어 영역 트래킹 정보
 */
data class DealTitleInfoData(
    val storeAreaUrl: String?,
    val transInfoAreaUrl: String?,
    val storeAreaDataTracking: DataTracking?,
) {
    /** The store area's A-tracking (its exposure and click), which the tab holder's resume reports. */
    fun getTrackingData(): ATrackingData? = storeAreaDataTracking?.getTrackingData()
}

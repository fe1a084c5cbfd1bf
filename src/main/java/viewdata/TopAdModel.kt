package viewdata

import app.model.AdTrackingObject
import app.shop.viewdata.TopAdItemModel
import app.shop.viewdata.TopAdSummaryModel
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * The top ad banner row of the item page (the hybrid banner, `TopAdResponse`): a display ad
 * banner, an item ad banner or both, with their ad, ANNA and A-tracking data, the list tag the
 * page's holders match it by, and its own list identity and content checks.
 */
interface TopAdModel : DetailHeaderData {
    val daBanner: TopAdSummaryModel?
    val vtBanner: TopAdItemModel?
    val adTracking: AdTrackingObject?
    val tracking: ANNATrackingObject?
    val aTracking: ATrackingData?

    /** The row's list tag (the section's template code). */
    val uiTag: String

    fun isItemsSame(target: TopAdModel): Boolean

    fun isContentsSame(target: TopAdModel): Boolean

    /** As the top-ad holder's row, the item ad is the item banner. */
    override val topAdItem: TopAdItemModel?
        get() = vtBanner

    /** As the top-ad holder's row, the summary is the display banner. */
    override val topAdSummary: TopAdSummaryModel?
        get() = daBanner
}

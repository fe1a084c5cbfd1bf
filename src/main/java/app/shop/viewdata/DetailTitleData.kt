package app.shop.viewdata

import app.model.AdTrackingObject
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import com.ebay.kr.vip.presentation.detail.data.FullView

/**
 * A titled item gallery section of an item page (two-column gallery): its title, items, full-view
 * link and trackings, the tag the list uses for its row type, and how two sections compare.
 */
interface DetailTitleData {
    val tracking: ANNATrackingObject?
    val title: String
    val items: List<AdItem>
    val fullView: FullView?
    val adTracking: AdTrackingObject?
    val aTracking: ATrackingData?
    val uiTag: String

    fun isContentsSame(target: DetailTitleData): Boolean

    fun isItemsSame(target: DetailTitleData): Boolean
}

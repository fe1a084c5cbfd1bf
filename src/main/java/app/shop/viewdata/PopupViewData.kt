package app.shop.viewdata

import app.model.AdTrackingObject
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import com.ebay.kr.vip.presentation.detail.data.FullView
import com.ebay.kr.vip.presentation.detail.data.PopupData

/**
 * An item carousel section of an item page with an info popup: its title, items, popup, full-view
 * link and trackings, the tag the list uses for its row type, and how two sections compare.
 */
interface PopupViewData {
    val title: String?
    val items: List<AdItem>
    val popup: PopupData?
    val fullView: FullView?
    val adTracking: AdTrackingObject?
    val tracking: ANNATrackingObject?
    val aTracking: ATrackingData?
    val uiTag: String

    fun isItemsSame(target: PopupViewData): Boolean

    fun isContentsSame(target: PopupViewData): Boolean
}

package app.shop.viewdata

import app.common.BaseExposableItem
import app.common.BaseExposableDataItem
import app.model.AdTrackingObject
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.vip.data.ANNATrackingObject
import com.ebay.kr.vip.data.AdItem
import com.ebay.kr.vip.presentation.detail.data.PopupData

/**
 * An exposure-tracked item section of an item page (the third item carousel): its title, popup,
 * items and trackings, and the tag the list uses for its row type.
 */
abstract class VipSectionModel : BaseExposableDataItem() {
    abstract val title: String?
    abstract val popup: PopupData?
    abstract val items: List<AdItem>
    abstract val adTracking: AdTrackingObject?
    abstract val tracking: ANNATrackingObject?
    abstract val aTracking: ATrackingData?
    abstract val uiTag: String
}

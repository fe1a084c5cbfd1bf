package app.shop.viewdata

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * The A-tracking of an item-page module header: what its product click and its see-more click
 * send.
 */
interface ItemResponseHeader {
    val pdp: ATrackingData?
    val seeMore: ATrackingData?
}

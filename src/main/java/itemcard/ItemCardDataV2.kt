package itemcard

import adinfo.ItemAdInfo
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * An item card's data (the v2 item card): its A-tracking click and exposure data and, for an ad
 * card, its ad information.
 */
interface ItemCardDataV2 {
    fun getTrackingData(): ATrackingData?

    fun getAdInfo(): ItemAdInfo?
}

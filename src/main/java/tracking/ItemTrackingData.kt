package tracking

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * The tracking of one product card in a theme deal or group carousel: its A-tracking (click and
 * exposure) and its UTS data, which the rows send when the card is seen or tapped.
 */
class ItemTrackingData(
    val trackingData: ATrackingData? = null,
    val utsItemData: UtsItemData? = null,
) {
    /** The card's UTS tracking. */
    class UtsItemData(val trackingDataV2: UTSTrackingDataV2? = null)
}

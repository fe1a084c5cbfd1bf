package popup

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * One page of the front popup (FrontPopupItemViewHolder): its image's url, the close button's
 * content description, and the click tracking of its close button.
 */
interface FrontPopupItem {
    fun imageUrl(): String?

    fun contentDescription(): String?

    fun trackingData(): UTSTrackingDataV2?
}

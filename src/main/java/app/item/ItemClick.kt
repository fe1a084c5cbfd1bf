/*
 * Describes a clicked item as an ItemAction: its index, tracking data for both trackers, root
 * goods code and item number.
 */
package app.item

import app.analytics.events.TrackingState
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class ItemClick(
        val state: Unit = Unit,
        val index: Int,
        val aTrackingData: TrackingState?,
        val utsTrackingClick: UTSTrackingDataV2?,
        val rootGoodsCode: String,
        val itemNo: String,
) : ItemAction

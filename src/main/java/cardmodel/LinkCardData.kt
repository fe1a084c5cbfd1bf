package cardmodel

import app.diff2.DiffableItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * A link card (app.dispatch.LinkCardViewHolder's row): the page a tap opens ([linkUrl]), its UTS
 * tracking (the impression a tap reports), its A-tracking (the click a tap reports) and its
 * [label], whose text goes with the tap's ATS click (AtsSupport.sendClick's click URL).
 */
data class LinkCardData(
    val linkUrl: String?,
    val utsTracking: UTSTrackingDataV2?,
    val aTracking: ATrackingData?,
    val label: Label?,
) : DiffableItem {
    /** The card's label text. */
    data class Label(val text: String?)

    override fun isItemsSame(obj: Any?): Boolean = obj is LinkCardData && obj.linkUrl == linkUrl

    override fun isContentsSame(obj: Any?): Boolean = this == obj
}

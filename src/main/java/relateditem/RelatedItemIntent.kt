package relateditem

import com.ebay.kr.mage.core.tracker.atrack.ATrackEvent
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import plugin.ComponentAction

/** What a related item card of the item page asks of the page (DetailViewModel.configure). */
sealed class RelatedItemIntent : ComponentAction {
    /**
     * A related item's card was tapped: its place among the page's related items ([referenceIdx]),
     * its click log and UTS click data, and how the card was shown ([displayType], [type]).
     */
    data class ItemClick(
        val referenceIdx: Int,
        val log: ATrackEvent?,
        val utsTrackingData: UTSTrackingDataV2?,
        val displayType: String?,
        val type: String?,
    ) : RelatedItemIntent()
}

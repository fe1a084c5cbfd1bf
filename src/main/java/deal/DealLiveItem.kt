package deal

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemPrice
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * One card of the deal-live row, made from a [LiveItem] or a [ShortsItem]
 * (CommonUtils.toDealLiveItem): its place in the row ([index]) and on the page ([sectionIndex]),
 * and what the card shows.
 */
data class DealLiveItem(
    val index: Int,
    val cardType: String?,
    val id: String?,
    val imageUrl: String?,
    val videoUrl: String?,
    val landingUrl: String?,
    val statusText: String?,
    val title: String?,
    val subTitle: String,
    val isLive: Boolean,
    val clickTracking: UTSTrackingDataV2?,
    val startTime: Long,
    val description: String?,
    val sellerName: String?,
    val sellerImageUrl: String?,
    val itemCard: ItemCard?,
    val itemInfo: ItemPrice?,
    val impressionTracking: UTSTrackingDataV2?,
    val aTracking: ATrackingData?,
    val sectionIndex: Int,
)

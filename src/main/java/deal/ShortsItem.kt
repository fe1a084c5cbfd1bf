package deal

import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.data.ItemPrice
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData

/**
 * A short-video deal card: the clip ([title], [description], its poster, video and landing), its
 * seller and the product it sells. A short is never live.
 */
data class ShortsItem(
    override val itemCardType: ItemCardType? = ItemCardType.Shorts,
    val cardType: String? = null,
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val landingUrl: String? = null,
    val statusText: String? = null,
    val startTime: Long = 0L,
    val sellerName: String? = null,
    val sellerImageUrl: String? = null,
    val itemCard: ItemCard? = null,
    val itemInfo: ItemPrice? = null,
    val clickTracking: UTSTrackingDataV2? = null,
    val impressionTracking: UTSTrackingDataV2? = null,
    val aTracking: ATrackingData? = null,
) : DealItem()

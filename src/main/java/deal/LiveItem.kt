package deal

import android.content.Context
import com.ebay.kr.main.domain.home.content.section.data.ItemCard
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.main.domain.home.content.section.data.ItemPrice
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A live-broadcast deal card: the broadcast ([liveTitle], [subTitle], its poster, video and
 * landing), its seller and the product it sells ([itemCard], [itemInfo]). [isLive] and
 * [statusText] are the card's display state; [liveState] works them out from [startTime].
 */
data class LiveItem(
    override val itemCardType: ItemCardType? = ItemCardType.Live,
    val cardType: String? = null,
    val id: String? = null,
    val title: String? = null,
    val liveTitle: String? = null,
    val subTitle: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val landingUrl: String? = null,
    val statusText: String? = null,
    val isLive: Boolean = false,
    val startTime: Long = 0L,
    val sellerName: String? = null,
    val sellerImageUrl: String? = null,
    val itemCard: ItemCard? = null,
    val itemInfo: ItemPrice? = null,
    val clickTracking: UTSTrackingDataV2? = null,
    val impressionTracking: UTSTrackingDataV2? = null,
    val aTracking: ATrackingData? = null,
) : DealItem()

/**
 * [item] as it shows at [now] (epoch millis): live once its start time has passed (a start time of
 * 0 keeps the server's flag); an upcoming broadcast's status is its start time ("HH:mm"). With
 * [keepStatusText] the server's status text stays as sent.
 */
fun liveState(item: LiveItem, context: Context, now: Long, keepStatusText: Boolean): LiveItem {
    val live = if (item.startTime > 0L) now >= item.startTime else item.isLive
    val status = if (keepStatusText || live || item.startTime <= 0L) {
        item.statusText
    } else {
        SimpleDateFormat("HH:mm", context.resources.configuration.locales[0] ?: Locale.getDefault())
            .format(Date(item.startTime))
    }
    return item.copy(isLive = live, statusText = status)
}

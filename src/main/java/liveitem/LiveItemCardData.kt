package liveitem

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import groupitemlist.GroupItemList
import pricelabel.PriceLabelTypeProvider

/**
 * What a live-commerce item card shows: the live broadcast (its start and end times in epoch
 * milliseconds, 0 when unknown, intro image, preview video, name, tag image, label animation and
 * gate url), its notification button, the item (name, image, price label, seller line, delivery
 * text, url), the tracking sent for the card, the broadcast, the notification and the impression,
 * and the card's time label: whether the live label shows ([visibility]), whether the broadcast is
 * on air ([isLive]) with its text, whether the upcoming label shows with its text, and whether the
 * deal has started.
 */
data class LiveItemCardData(
    val elevation: Int = 0,
    val liveStartDate: Long = 0L,
    val liveEndDate: Long = 0L,
    val introImageUrl: String = "",
    val previewUrl: String = "",
    val liveName: String = "",
    val tagImageAlt: String? = null,
    val tagImageUrl: String? = null,
    val liveLabelLottieUrl: String? = null,
    val liveNotificationVisible: Boolean = false,
    val liveNotificationSubscribed: Boolean = false,
    val eventLiveSettingSeq: String = "",
    val itemName: String = "",
    val itemImageUrl: String? = null,
    val priceData: PriceLabelTypeProvider? = null,
    val sellerInfo: GroupItemList? = null,
    val deliveryInfo: String? = null,
    val itemUrl: String? = null,
    val liveGateUrl: String? = null,
    val onAirLiveInfoUTS: UTSTrackingDataV2? = null,
    val itemCardUTS: UTSTrackingDataV2? = null,
    val reservedNotificationUTS: UTSTrackingDataV2? = null,
    val impressionUTS: UTSTrackingDataV2? = null,
    val eData: ATrackingData? = null,
    val visibility: Boolean = false,
    val isLive: Boolean = false,
    val text: String = "",
    val isUpcomingVisible: Boolean = false,
    val upcomingText: String = "",
    val isDealStarted: Boolean = false,
)

package app.home.model2

import app.tracking5.DataTracking
import app.itemcard3.ItemCardData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.main.domain.home.content.section.data.ItemCardType
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import home.delivery.HomeDeliveryTagsData
import deliverytags.HomeDeliveryTagsDataV2
import itemcardv2.ItemCardDataV2
import kotlinx.collections.immutable.ImmutableList

/**
 * Display state for one live-broadcast card. Only parameters without defaults must be passed. The
 * V2 delivery tags, the V2 item card and every click and impression tracking field default to
 * null, so a card built without them holds no tracking.
 */
data class V2BroadcastAUiData(
    val index: Int,
    @JvmField
    val startTime: Long,
    @JvmField
    val endTime: Long,
    val thumbnailUrl: String,
    val previewUrl: String,
    @JvmField
    val title: String,
    val tagImageUrl: String?,
    val tagImageAltText: String?,
    val isLabelVisible: Boolean = false,
    val isLabelLogoVisible: Boolean = false,
    val labelText: String = "",
    val labelLottieUrl: String?,
    val labelColors: ImmutableList<Any?>? = null,
    val eventLiveSettingSeq: String,
    val isStartTimeVisible: Boolean = false,
    val startTimeText: String = "",
    val isPlayButtonVisible: Boolean = false,
    val isAlarmButtonVisible: Boolean,
    val isAlarmOn: Boolean,
    val itemName: String,
    val itemImageUrl: String?,
    val priceWithCouponInfo: ItemCardData,
    val deliveryTagsData: HomeDeliveryTagsData,
    val deliveryTagsDataV2: HomeDeliveryTagsDataV2? = null,
    val itemUrl: String?,
    val liveGateUrl: String?,
    @JvmField
    val liveClickUts: UTSTrackingDataV2? = null,
    @JvmField
    val itemClickUts: UTSTrackingDataV2? = null,
    @JvmField
    val alarmButtonClickUts: UTSTrackingDataV2? = null,
    @JvmField
    val impressionUts: UTSTrackingDataV2? = null,
    @JvmField
    val aTracking: ATrackingData? = null,
    @JvmField
    val itemCardDataV2: ItemCardDataV2? = null,
    val itemDataTracking: DataTracking? = null,
    val liveDataTracking: DataTracking? = null,
    val alarmDataTracking: DataTracking? = null,
    val hasOnAirLiveInfo: Boolean = false,
) : CardItemViewData {
    /** The card's image ([thumbnailUrl]), under the name the carousel card's compose lambda loads it by. */
    @JvmField
    val imageUrl: String = thumbnailUrl

    /*
     * The card's values under the names the carousel card's compose lambda reads them by: the
     * label badge, the start-time overlay, the campaign tag at the top end, the play button and
     * the alarm button.
     */
    @JvmField
    val isBadgeVisible: Boolean = isLabelVisible

    /** The badge needs the live's schedule: start and end times come with the on-air live info. */
    @JvmField
    val hasSchedule: Boolean = hasOnAirLiveInfo

    @JvmField
    val badgeStatus: Boolean = isLabelLogoVisible

    @JvmField
    val badgeText: String = labelText

    @JvmField
    val badgeLabel: String? = labelLottieUrl

    @JvmField
    val badgeTime: ImmutableList<Any?>? = labelColors

    @JvmField
    val showOverlayText: Boolean = isStartTimeVisible

    @JvmField
    val overlayText: String = startTimeText

    @JvmField
    val logoUrl: String? = tagImageUrl

    @JvmField
    val logoDescription: String? = tagImageAltText

    @JvmField
    val showPlayButton: Boolean = isPlayButtonVisible

    @JvmField
    val showNotificationButton: Boolean = isAlarmButtonVisible

    @JvmField
    val isNotificationOn: Boolean = isAlarmOn

    /** [aTracking], for the Java readers that take it through a getter (the field is read directly elsewhere). */
    fun getATracking(): ATrackingData? = aTracking

    /** The key the card's stored alarm subscription is kept under: its [eventLiveSettingSeq]. */
    @JvmField
    val stateKey: String = eventLiveSettingSeq

    /**
     * The live card as the broadcast module's state builds it (app.home.BroadcastCardState): its
     * item's delivery line comes in the V2 form (kept as [deliveryTagsDataV2]; its texts are the tag
     * list of [deliveryTagsData]), with the item's [extraInfo]; the tracking UTS and A-tracking
     * values keep their defaults.
     */
    constructor(
        index: Int,
        startTime: Long,
        endTime: Long,
        thumbnailUrl: String,
        previewUrl: String,
        title: String,
        labelLottieUrl: String?,
        labelColors: ImmutableList<Any?>?,
        tagImageUrl: String?,
        tagImageAltText: String?,
        eventLiveSettingSeq: String,
        isAlarmButtonVisible: Boolean,
        isAlarmOn: Boolean,
        itemName: String,
        itemImageUrl: String?,
        priceWithCouponInfo: ItemCardData,
        extraInfo: app.home.ItemExtraInfo?,
        deliveryTagsData: HomeDeliveryTagsDataV2?,
        itemUrl: String?,
        liveGateUrl: String?,
        itemDataTracking: DataTracking?,
        liveDataTracking: DataTracking?,
        alarmDataTracking: DataTracking?,
        hasOnAirLiveInfo: Boolean,
        itemCardDataV2: ItemCardDataV2?,
    ) : this(
        index = index,
        startTime = startTime,
        endTime = endTime,
        thumbnailUrl = thumbnailUrl,
        previewUrl = previewUrl,
        title = title,
        tagImageUrl = tagImageUrl,
        tagImageAltText = tagImageAltText,
        labelLottieUrl = labelLottieUrl,
        labelColors = labelColors,
        eventLiveSettingSeq = eventLiveSettingSeq,
        isAlarmButtonVisible = isAlarmButtonVisible,
        isAlarmOn = isAlarmOn,
        itemName = itemName,
        itemImageUrl = itemImageUrl,
        priceWithCouponInfo = priceWithCouponInfo,
        deliveryTagsData = HomeDeliveryTagsData(deliveryTagsData?.deliveryText),
        deliveryTagsDataV2 = deliveryTagsData,
        itemUrl = itemUrl,
        liveGateUrl = liveGateUrl,
        itemCardDataV2 = itemCardDataV2,
        itemDataTracking = itemDataTracking,
        liveDataTracking = liveDataTracking,
        alarmDataTracking = alarmDataTracking,
        hasOnAirLiveInfo = hasOnAirLiveInfo,
    ) {
        this.extraInfo = extraInfo
    }

    /** The item's extra information, as the broadcast module's state hands it over (null there). */
    var extraInfo: app.home.ItemExtraInfo? = null

    /**
     * Every instance reports Live. Declared in the body, so equals, hashCode and copy leave it
     * out.
     */
    override val cardType: ItemCardType = ItemCardType.Live

    companion object {
        /**
         * [deal] with the display values a Java caller passes: label, label logo, label text,
         * start-time overlay and its text, play button and alarm state. A set bit of [defaults] (by
         * the primary constructor's parameter index: 8, 9, 10, 14, 15, 16, 18) keeps the deal's own
         * value instead; the live row passes only the alarm state this way.
         */
        @JvmStatic
        fun copy(
            deal: V2BroadcastAUiData,
            isLabelVisible: Boolean,
            isLabelLogoVisible: Boolean,
            labelText: String?,
            isStartTimeVisible: Boolean,
            startTimeText: String?,
            isPlayButtonVisible: Boolean,
            isAlarmOn: Boolean,
            defaults: Int,
        ): V2BroadcastAUiData = deal.copy(
            isLabelVisible = if (defaults and (1 shl 8) != 0) deal.isLabelVisible else isLabelVisible,
            isLabelLogoVisible = if (defaults and (1 shl 9) != 0) deal.isLabelLogoVisible else isLabelLogoVisible,
            labelText = if (defaults and (1 shl 10) != 0 || labelText == null) deal.labelText else labelText,
            isStartTimeVisible = if (defaults and (1 shl 14) != 0) deal.isStartTimeVisible else isStartTimeVisible,
            startTimeText = if (defaults and (1 shl 15) != 0 || startTimeText == null) deal.startTimeText else startTimeText,
            isPlayButtonVisible = if (defaults and (1 shl 16) != 0) deal.isPlayButtonVisible else isPlayButtonVisible,
            isAlarmOn = if (defaults and (1 shl 18) != 0) deal.isAlarmOn else isAlarmOn,
        )
    }
}

package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.gmarket.benchmarkable.common.itemcard.cardInfo.deliveryTag.DeliveryTagsData
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * One card of the live-deal row (DealLiveBItemRow): a live or upcoming broadcast deal with its
 * product. The display state (ended, live label, alarm label) is not sent; withLiveState derives
 * it from startTime and endTime (epoch millis) on each tick, and selected follows the alarm
 * settings the user has made.
 */
data class DealLiveItem(
    val index: Int = 0,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String? = null,
    @SerializedName("tagImageUrl")
    val tagImageUrl: String? = null,
    @SerializedName("liveBadgeText")
    val liveBadgeText: String = "",
    @SerializedName("startTime")
    val startTime: Long = 0L,
    @SerializedName("endTime")
    val endTime: Long = 0L,
    @SerializedName("isLive")
    val isLive: Boolean = false,
    @SerializedName("showPlay")
    val showPlay: Boolean = false,
    @SerializedName("hasAlarm")
    val hasAlarm: Boolean = false,
    @SerializedName("alarmOn")
    val alarmOn: Boolean = false,
    @SerializedName("cartUrl")
    val cartUrl: String? = null,
    @SerializedName("detailUrl")
    val detailUrl: String? = null,
    @SerializedName("price")
    val price: ItemPrice? = null,
    // Built from the card by the caller (an interface Gson cannot create), so not read from JSON.
    @Transient
    val deliveryTags: DeliveryTagsData? = null,
    // The card's impression UTS data; the row reports it for its first card.
    @SerializedName("uts")
    val utsTrackingData: UTSTrackingDataV2? = null,
    @SerializedName("clickTracking")
    val clickTracking: UTSTrackingDataV2? = null,
    @SerializedName("cartTracking")
    val cartTracking: UTSTrackingDataV2? = null,
    @SerializedName("detailTracking")
    val detailTracking: UTSTrackingDataV2? = null,
    @SerializedName("aTracking")
    val aTrackingData: ATrackingData? = null,
    val selected: Boolean = false,
    val isEnded: Boolean = false,
    val showLiveLabel: Boolean = false,
    val liveLabel: String = "",
    val showAlarm: Boolean = false,
    val alarmLabel: String = "",
) {
    val hasLiveBadgeText: Boolean get() = liveBadgeText.isNotEmpty()

    fun liveId(): String = id.orEmpty()

    fun isAlarmSet(): Boolean = alarmOn

    fun cartUrl(): String? = cartUrl

    fun detailUrl(): String? = detailUrl
}

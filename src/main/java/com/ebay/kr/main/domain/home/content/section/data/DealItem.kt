package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.mage.arch.list.ListItem
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName
import app.player.info.PlayerInfo

/**
 * One deal card of a live-deal or time-deal row: a broadcast (title, poster and preview video) with
 * the product it sells. The preview's player state (mediaInfo, errorCount) is kept on the card so a
 * rebind, resume or retry reuses it. Ended deals (status END, set once endTime has passed) sort
 * behind the running ones; sortBy keeps the server order within each group.
 */
data class DealItem(
    @SerializedName("itemCardType")
    val itemCardType: ItemCardType? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("badgeImageUrl")
    val badgeImageUrl: String? = null,
    @SerializedName("badgeDescription")
    val badgeDescription: String? = null,
    @SerializedName("posterImageUrl")
    val posterImageUrl: String? = null,
    @SerializedName("previewUrl")
    val previewUrl: String? = null,
    @SerializedName("isFullWidth")
    val isFullWidth: Boolean = false,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("landingUts")
    val landingUts: UTSTrackingDataV2? = null,
    @SerializedName("itemLandingUrl")
    val itemLandingUrl: String? = null,
    @SerializedName("itemUts")
    val itemUts: UTSTrackingDataV2? = null,
    @SerializedName("itemImageUrl")
    val itemImageUrl: String? = null,
    @SerializedName("itemName")
    val itemName: String? = null,
    @SerializedName("priceInfo")
    val priceInfo: ItemPrice? = null,
    @SerializedName("deliveryTags")
    val deliveryTags: List<String>? = null,
    @SerializedName("startTime")
    val startTime: Long = 0L,
    @SerializedName("endTime")
    val endTime: Long = 0L,
    @SerializedName("aTracking")
    val aTracking: ATrackingData? = null,
) : ListItem<DealItem> {
    enum class Status {
        ON_AIR,
        END,
    }

    var status: Status = Status.ON_AIR

    /** Running deals first, ended ones after them. */
    val sortKey: Int get() = if (status == Status.END) 1 else 0

    @Transient
    var mediaInfo: PlayerInfo? = null

    /** Failed preview starts since the last successful play; reset when the preview plays. */
    var errorCount: Int = 0
}

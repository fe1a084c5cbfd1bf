package com.ebay.kr.main.domain.home.content.section.data

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.google.gson.annotations.SerializedName

/**
 * One round shortcut of a thumbnail section (ThumbnailA): its image and title, the link it opens,
 * a coloured circle behind the image when a badge colour is sent, and a dot at the top right for a
 * new entry.
 */
data class ThumbnailItem(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("landingUrl")
    val landingUrl: String? = null,
    @SerializedName("badgeColor")
    val badgeColorCode: String? = null,
    @SerializedName("isNew")
    val showsBorder: Boolean = false,
    @SerializedName("trackingLog")
    val trackingLog: String? = null,
    @SerializedName("uts")
    val utsClickData: UTSTrackingDataV2? = null,
    @SerializedName("aTracking")
    val trackingData: ATrackingData? = null,
) {
    val link: String? get() = landingUrl

    val showsBadge: Boolean get() = !badgeColorCode.isNullOrEmpty()

    /** The badge colour as sent (#RRGGBB or #AARRGGBB); transparent when it is missing or unreadable. */
    fun badgeColor(): Color =
        runCatching { Color(android.graphics.Color.parseColor(badgeColorCode)) }.getOrDefault(Color.Transparent)

    fun contentDescription(context: Context): String = title.orEmpty()
}

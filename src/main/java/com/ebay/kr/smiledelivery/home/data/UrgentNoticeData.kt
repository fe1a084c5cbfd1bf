package com.ebay.kr.smiledelivery.home.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An urgent notice of the smile delivery home, shown as a layer over the list: either an image
 * (imageUrl, with its description for screen readers) or a title, a content text and an
 * underlined link text. A tap opens landingUrl; the "don't show again" button hides the notice
 * with this noticeId for good. The tracking labels name the clicks of the notice, that button and
 * the close button.
 */
@Parcelize
open class UrgentNoticeData(
    @SerializedName("noticeId") val noticeId: String? = null,
    @SerializedName("isImageType") val isImageType: Boolean = false,
    @SerializedName("imageUrl") val imageUrl: String? = null,
    @SerializedName("imageDescription") val imageDescription: String? = null,
    @SerializedName("imageTracking") val imageTracking: TrackingLabel? = null,
    @SerializedName("landingUrl") val landingUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("linkText") val linkText: String? = null,
    @SerializedName("dontShowAgainTracking") val dontShowAgainTracking: TrackingLabel? = null,
    @SerializedName("closeTracking") val closeTracking: TrackingLabel? = null,
) : Parcelable {

    /** A click's tracking: the label (the area code the tracker sends) and its origin data. */
    @Parcelize
    data class TrackingLabel(
        @SerializedName("label") val label: String? = null,
        @SerializedName("origin") val origin: String? = null,
    ) : Parcelable
}

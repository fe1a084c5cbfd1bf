package com.ebay.kr.main.domain.home.content.section.data

import com.ebay.kr.montelena.data.UTSTrackingDataV2
import com.google.gson.annotations.SerializedName

/**
 * The title area of a home section: title texts, an optional title image, a "more" link (shown
 * only with both its text and URL), the area's background (a colour or a two-colour gradient) and,
 * for sections in beta, an arrow image that opens a notice popup.
 */
data class ComponentInfo(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("linkTitle")
    val linkTitle: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("bgColor")
    val bgColor: String? = null,
    @SerializedName("gradientStart")
    val gradientStart: String? = null,
    @SerializedName("gradientEnd")
    val gradientEnd: String? = null,
    @SerializedName("arrowImageUrl")
    val arrowImageUrl: String? = null,
    @SerializedName("arrowImageDescription")
    val arrowImageDescription: String? = null,
    @SerializedName("uts")
    val utsTrackingData: UTSTrackingDataV2? = null,
) {
    /** The "more" link the title area opens ([linkUrl]), under the name the live-deal row reads. */
    val link: String?
        get() = linkUrl

    /** The title area's UTS data ([utsTrackingData]), sent when the heading is clicked. */
    val clickTracking: UTSTrackingDataV2?
        get() = utsTrackingData
}

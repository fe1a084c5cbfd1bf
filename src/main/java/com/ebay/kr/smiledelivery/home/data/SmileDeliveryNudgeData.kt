package com.ebay.kr.smiledelivery.home.data

import com.ebay.kr.mage.ui.common.DisplayText
import com.google.gson.annotations.SerializedName
import tracking.TrackingInfo

/**
 * The smile delivery nudge (the notice row under the search filters): its text, written as
 * display texts, and the button that opens its link.
 */
class SmileDeliveryNudgeData {
    class NudgeInfo {
        /**
         * The nudge's text pieces ([textList]) and its button. [text] is not read from the
         * response: the row builds it from [textList] when it binds.
         */
        data class NudgeText(
            @SerializedName("textList") val textList: List<DisplayText>? = null,
            @SerializedName("button") val button: NudgeButton? = null,
        ) {
            @Transient
            var text: CharSequence? = null
        }

        /** The nudge's button: the link it opens and the tracking sent on a tap. */
        data class NudgeButton(
            @SerializedName("linkUrl") val linkUrl: String? = null,
            @SerializedName(value = "trackingInfo", alternate = ["tracking"]) val trackingInfo: TrackingInfo? = null,
        )
    }
}

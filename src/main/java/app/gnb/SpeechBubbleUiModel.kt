package app.gnb

import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class SpeechBubbleUiModel(
    val isVisible: Boolean,
    val texts: List<GnbCenterSpeechBubbleItemType>,
    val backgroundColors: List<GnbCenterSpeechBubbleBackgroundColorItemType>,
    val linkUrl: String,
    val openTracking: UTSTrackingDataV2? = null,
    val closeTracking: UTSTrackingDataV2? = null
) {
    /**
     * Default is a hidden bubble with no texts, colors, link or tracking.
     */
    constructor() : this(false, listOf(), listOf(), "")
}

/*
 * UI state for a speech bubble: visibility, display texts, background colors, a link URL, and
 * optional open and close tracking.
 */
package app.gnb

import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class SpeechBubbleUiModel(
    val isVisible: Boolean,
    val texts: List<DisplayText>,
    val backgroundColors: List<String>,
    val linkUrl: String,
    val openTracking: UTSTrackingDataV2? = null,
    val closeTracking: UTSTrackingDataV2? = null
) {
    /**
     * Builds a hidden bubble with empty lists, an empty link and no tracking.
     */
    constructor() : this(false, listOf(), listOf(), "")
}

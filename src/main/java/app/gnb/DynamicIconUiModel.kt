/*
 * Plain UI state for an animated icon, hidden with empty URLs by default.
 */
package app.gnb

import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class DynamicIconUiModel(
    val isVisible: Boolean = false,
    val animationUrl: String = "",
    val linkUrl: String = "",
    val tracking: UTSTrackingDataV2? = null,
)

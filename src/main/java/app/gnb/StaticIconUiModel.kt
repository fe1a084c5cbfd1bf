/*
 * UI state for a static icon: visibility, image URL, content description, link URL and optional
 * tracking.
 */
package app.gnb

import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class StaticIconUiModel(
    val isVisible: Boolean,
    val imageUrl: String,
    val contentDescription: String,
    val linkUrl: String,
    val tracking: UTSTrackingDataV2? = null
) {
    /**
     * Builds a hidden icon with empty strings and no tracking.
     */
    constructor() : this(false, "", "", "", null)
}

/*
 * Landing target and tracking for a title action: main and shortcut links, plus UTS and A-tracking
 * payloads.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class TitleActionData(
    @JvmField
    val landingUrl: String?,
    @JvmField
    val shortcutLandingUrl: String?,
    @JvmField
    val uts: UTSTrackingDataV2?,
    @JvmField
    val aTracking: ATrackingData?
)

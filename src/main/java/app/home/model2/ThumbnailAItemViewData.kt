package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Not diffable; data class equality compares every field, including both tracking objects.
 */
data class ThumbnailAItemViewData(
    val index: Int,
    val landingUrl: String?,
    val isNew: Boolean,
    val serviceImageUrl: String?,
    val serviceName: String?,
    val showThemeBackground: Boolean,
    val serviceAltText: String?,
    val clickUts: UTSTrackingDataV2?,
    val themeColorString: String?,
    val aTrackingData: ATrackingData?
)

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
) {
    // The names the thumbnail row's composables (ThumbnailComposables, Java) read these by.

    /** The service's image ([serviceImageUrl]). */
    @JvmField val imageUrl: String? = serviceImageUrl

    /** Whether the theme circle is drawn behind the image ([showThemeBackground]). */
    @JvmField val showBackground: Boolean = showThemeBackground

    /** The circle's colour ([themeColorString]). */
    @JvmField val backgroundColor: String? = themeColorString

    /** Whether the new badge shows ([isNew]). */
    @JvmField val hasNewBadge: Boolean = isNew

    /** The service's name under the image ([serviceName]). */
    @JvmField val title: String? = serviceName
}

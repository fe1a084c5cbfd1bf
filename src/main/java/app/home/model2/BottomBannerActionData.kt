/*
 * Holds what a bottom banner click needs: the landing URL and two tracking payloads, each nullable
 * and exposed as Java fields.
 */
package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import tracking.UtsData

data class BottomBannerActionData(
    @JvmField
    val landingUrl: String?,
    @JvmField
    val utsData: UtsData?,
    val aTracking: ATrackingData?,
) {
    /** [aTracking], under the name the Java click handlers read it by. */
    @JvmField
    val aTrackingData: ATrackingData? = aTracking

    /**
     * Lists only the three constructor values.
     */
    override fun toString(): String {
        return "BottomBannerActionData(" +
            "landingUrl=$landingUrl, " +
            "utsData=$utsData, " +
            "aTracking=$aTracking" +
            ")"
    }
}

/*
 * Carries what one A4 banner item needs to show and track itself: image, accessibility texts,
 * landing URL, click UTS, ad impression and ATracking data.
 */
package app.home.model2

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class BannerA4ItemViewData(
    val contentDescription: String,
    val alternativeText: String?,
    val imageUrl: String,
    val clickUts: UTSTrackingDataV2?,
    val adImpression: ATSData?,
    val landingUrl: String?,
    val aTrackingData: ATrackingData?,
)

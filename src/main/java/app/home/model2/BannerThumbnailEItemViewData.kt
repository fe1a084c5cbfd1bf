/*
 * Display and tracking values for one thumbnail banner: colours, image with alt text, label,
 * landing link, plus click, impression and ad tracking payloads.
 */
package app.home.model2

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class BannerThumbnailEItemViewData(
    val bgColor: String?,
    val borderColor: String?,
    val alternativeText: String?,
    val imageUrl: String?,
    // 배너 텍스트
    val text: String?,
    // 클릭 이동 경로
    val landingUrl: String?,
    // 클릭 UTS
    val clickUts: UTSTrackingDataV2?,
    // 노출 UTS
    val impressionUts: UTSTrackingDataV2?,
    val adImpression: ATSData?,
    val aTracking: ATrackingData?
)

package app.home.model2

import com.ebay.kr.ralmelix.feature.tracking.atrack.ATrackingData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Item Gallery X3 K 구성용 titleData
 *
 * @property titleImageUrl 타이틀 이미지 URL
 * @property titleImageAltText 타이틀 alt 텍스트
 * @property titleLandingUrl 타이틀 랜딩 URL
 * @property titleUts UTS 트래킹 데이터
 * @property titleATracking A 트래킹 데이터
 */
data class ItemGalleryX3KTitleData(
    val titleImageUrl: String?,
    val titleImageAltText: String?,
    @JvmField
    val titleLandingUrl: String?,
    @JvmField
    val titleUts: UTSTrackingDataV2?,
    @JvmField
    val titleATracking: ATrackingData?,
)

package app.daldaria

import app.action.DaldaRiaData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * @param uts uts 추적정보
 * @param btnText 버튼 텍스트
 * @param landingUrl 버튼 링크
 * @param btnTextColor 버튼 텍스트 색상
 * @param backgroundColor 버튼 배경 색상
 * @param borderColor 버튼 테두리 색상
 * @see DaldaRiaData [DaldaRiaData]
 */
data class DaldaRiaDataImpl(
    val uts: UTSTrackingDataV2?,
    val btnText: String?,
    val landingUrl: String?,
    val btnTextColor: String,
    val backgroundColor: String?,
    val borderColor: String,
) : DaldaRiaData

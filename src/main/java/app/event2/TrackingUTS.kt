package app.event2

import com.ebay.kr.montelena.data.UTSTrackingDataV2

// UTS 클릭 데이터 삽입
data class TrackingUTS(
    val utsClickData: UTSTrackingDataV2?,
    val extraOrigin: Map<*, *>? = null,
) : HomeEvent()

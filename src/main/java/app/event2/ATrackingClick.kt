package app.event2

import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData

// AUT 클릭 데이터 삽입
data class ATrackingClick(
    val aClickData: AUTData?,
) : HomeEvent()

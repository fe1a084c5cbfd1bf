package app.event2

import app.ats.ATSData
import app.home.BroadcastCardState
import app.home.model2.ExposurePack
import tracking.UtsData

// 상품 노출 관련 데이터 삽입
data class OnItemVisible(
    val exposurePackData: ExposurePack?,
    val uts: UtsData?,
    val ats: ATSData?,
    val moduleState: BroadcastCardState,
) : HomeEvent()

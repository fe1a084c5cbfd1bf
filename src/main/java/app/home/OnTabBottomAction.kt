package app.home

import app.action.ActionSlot
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * 탭 하단 액션 버튼에 대한 액션
 *
 * @property intent 액션에 대한 인텐트 [ActionSlot]가 주어진다.
 * @property trackingData 사용자 액션에 대한 트래킹 데이터 [UTSTrackingDataV2]가 주어진다.
 */
data class OnTabBottomAction(val intent: ActionSlot, val trackingData: UTSTrackingDataV2?) : SectionAction

package app.home

import app.action.ActionSlot
import com.ebay.kr.montelena.data.UTSTrackingDataV2

// Module Action
data class OnModuleAction(
    val intent: ActionSlot,
    val trackingData: UTSTrackingDataV2?
): SectionAction

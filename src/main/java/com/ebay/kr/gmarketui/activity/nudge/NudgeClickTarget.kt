package com.ebay.kr.gmarketui.activity.nudge

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The tracking data of the nudge popup's three buttons, which an edit tracking reply offers when it
 * implements this (NudgeViewModel.updateEditTracking keeps it as the view model's clickTarget).
 */
interface NudgeClickTarget {
    fun primary(): UTSTrackingDataV2?
    fun secondary(): UTSTrackingDataV2?
    fun tertiary(): UTSTrackingDataV2?
}

package app.event2

import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Asks the home screen to send one UTS tracking record.
 */
data class UtsTracked(
    val uts: UTSTrackingDataV2?,
) : HomeEvent()

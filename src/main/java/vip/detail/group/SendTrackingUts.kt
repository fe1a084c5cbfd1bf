/*
 * Plain holder for a single UTSTrackingDataV2 payload.
 */
package vip.detail.group

import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class SendTrackingUts(
    val utsTrackingData: UTSTrackingDataV2
)

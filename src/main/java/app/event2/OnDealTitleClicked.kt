/*
 * Home event holding a nullable URL and nullable UTS click data, neither given a default.
 */
package app.event2

import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class OnDealTitleClicked(
    val url: String?,
    val utsClickData: UTSTrackingDataV2?,
) : HomeEvent()

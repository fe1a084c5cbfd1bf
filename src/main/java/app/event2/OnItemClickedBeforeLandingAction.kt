/*
 * Home event bundling nullable UTS click data, AUT click data and ATS data; none has a default.
 */
package app.event2

import app.ats.ATSData
import com.ebay.kr.ralmelix.feature.tracking.atrack.AUTData
import com.ebay.kr.montelena.data.UTSTrackingDataV2

data class OnItemClickedBeforeLandingAction(
    val utsClickData: UTSTrackingDataV2?,
    val aClickData: AUTData?,
    val ats: ATSData?,
) : HomeEvent()

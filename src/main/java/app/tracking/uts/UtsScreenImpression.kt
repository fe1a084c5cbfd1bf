package app.tracking.uts

import android.view.View
import app.montelena.impression.sendImpression
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** Sends the UTS impression of [type] for this view ([sendImpression]); null data sends nothing. */
fun View.fireUtsScreenImpression(data: UTSTrackingDataV2?, type: MontelenaConstants.ImpressionType) {
    sendImpression(this, data, type)
}

@file:JvmName("UploadResult")

package impression

import android.view.View
import app.montelena.impression.sendImpression
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Sends this view's UTS impression of [type] for [data] (as app.montelena.impression.sendImpression
 * does); data without an area code sends nothing. Java callers reach it as UploadResult.trackImpression.
 */
fun View.trackImpression(data: UTSTrackingDataV2?, type: MontelenaConstants.ImpressionType) {
    sendImpression(this, data, type)
}

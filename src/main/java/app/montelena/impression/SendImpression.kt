package app.montelena.impression

import android.view.View
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.MontelenaUtil
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Sends a UTS impression of the given type for the view, under the data's area code, origin and
 * extra. Data without an area code sends nothing.
 */
fun sendImpression(view: View?, data: UTSTrackingDataV2?, type: MontelenaConstants.ImpressionType) {
    val code = data?.getAreaCode()
    if (code.isNullOrEmpty()) return
    MontelenaUtil.buildEvent(view, code)
        .origin(data.getOrigin())
        .extra(data.getExtra())
        .sendImpressionV2(type)
}

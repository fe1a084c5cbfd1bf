package impression

import android.view.View
import app.montelena.impression.sendImpression
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** Binds a view's UTS impression: sends it for [data] with [type] when the data has an area code. */
object ImpressionBinder {
    @JvmStatic
    fun bind(view: View?, data: UTSTrackingDataV2?, type: MontelenaConstants.ImpressionType) {
        sendImpression(view, data, type)
    }
}

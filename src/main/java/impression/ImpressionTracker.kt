package impression

import android.view.View
import com.ebay.kr.montelena.MontelenaConstants
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * The item page's impression tracking of a view: sends the view's UTS impression of [type] for
 * the data the API attached to it ([trackImpression]); data without an area code sends nothing.
 */
object ImpressionTracker {
    @JvmStatic
    fun track(view: View, data: UTSTrackingDataV2?, type: MontelenaConstants.ImpressionType) {
        view.trackImpression(data, type)
    }
}

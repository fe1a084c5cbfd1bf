package tracker

import android.view.View
import app.shared.ClickTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * Sends a UTS click for a view. [onSent] gets the tracking builder (ViewTrackingBuilder) and may
 * set the view, page id and parameters before the click goes out (as [ClickTracker.sendClick]).
 */
class UtsClickTracker {
    private val tracker = ClickTracker()

    fun sendClick(view: View? = null, uts: UTSTrackingDataV2?, onSent: ((Any?) -> Any?)? = null) {
        tracker.sendClick(view, uts, onSent)
    }
}

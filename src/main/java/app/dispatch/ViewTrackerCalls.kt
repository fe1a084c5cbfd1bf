package app.dispatch

import android.view.View
import app.tracking.click.ViewTracker
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/**
 * ViewTracker.trackView in the named-argument form the dispatch listeners call
 * (`ViewTracker().sendClick(block = ...)`): the block fills the tracking builder (view, area code,
 * extras) before it is sent; view and data default to none.
 */
internal fun ViewTracker.sendClick(view: View? = null, data: UTSTrackingDataV2? = null, block: (Any?) -> Any?) {
    trackView(view, data, block)
}

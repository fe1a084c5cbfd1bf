package app.shared

import android.view.View
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** Sends the click of [view] with its tracking data (see [ClickTracker.trackClick]). */
fun trackClick(view: View?, data: UTSTrackingDataV2?) = ClickTracker.trackClick(view, data)

/** Sends the click of this view with its tracking data, as the live-shopping rows call it. */
@JvmName("trackViewClick")
fun View.trackClick(data: UTSTrackingDataV2?) = ClickTracker.trackClick(this, data)

/** Sends the click of [view] with its tracking data, as the live-shopping rows call it (see [ClickTracker.sendClick]). */
fun sendClickTracking(view: View?, data: UTSTrackingDataV2?) = ClickTracker.sendClick(view, data)

package app.shared

import android.view.View
import com.ebay.kr.montelena.data.UTSTrackingDataV2

/** Sends the click of [view] with its tracking data (see [ClickTracker.trackClick]). */
fun trackClick(view: View?, data: UTSTrackingDataV2?) = ClickTracker.trackClick(view, data)
